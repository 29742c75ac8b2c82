package alvivan.icloud.bypassunlock.imeicheck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class AdapterRecyclerViewIosCodes extends RecyclerView.Adapter<AdapterRecyclerViewIosCodes.MyViewHolder> {
    public static Context mContext;
    ArrayList<String> qu, ans;

    public AdapterRecyclerViewIosCodes(Context c, ArrayList<String> qu, ArrayList<String> ans) {
        this.mContext = c;
        this.qu = qu;
        this.ans = ans;
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView question, answer;

        public MyViewHolder(View view) {
            super(view);

           question = view.findViewById(R.id.question);
           answer = view.findViewById(R.id.answer);


        }
    }

    @Override
    public AdapterRecyclerViewIosCodes.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.singleitemioscodes, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdapterRecyclerViewIosCodes.MyViewHolder holder, int position) {
        try {
            holder.question.setText(qu.get(position));
            holder.answer.setText(ans.get(position));
        }catch (Exception e){

        }
    }


    @Override
    public int getItemCount() {
        return qu.size();
    }






}
