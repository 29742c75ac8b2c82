package alvivan.icloud.bypassunlock.imeicheck;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mmstq.progressbargifdialog.ProgressBarGIFDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Random;

public class ImeiActivity extends AppCompatActivity {



    ImageView back;
    AppCompatButton submit;
    TextView statusmess;
    CardView statuscard;
    TextInputEditText imeitext;
    String check_old_status="-1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imeiclass);

        back=findViewById(R.id.back);
        back.setOnClickListener(v->{
            finish();
        });

        submit=findViewById(R.id.submit);
        imeitext=findViewById(R.id.imeitext);
        statuscard=findViewById(R.id.statuscard);
        statusmess=findViewById(R.id.id2);

        submit.setOnClickListener(v ->{
            
            if (imeitext.getText().toString().isEmpty()){
                Toast.makeText(getApplicationContext(), "Please enter imei number", Toast.LENGTH_SHORT).show();
            }
            else if (imeitext.getText().toString().length()!=15 && imeitext.getText().toString().length()!=13 ){
            Toast.makeText(getApplicationContext(), "Please enter valid imei", Toast.LENGTH_SHORT).show();
            }
            else {
                check_old_status="-1";
                ArrayList<ResponseActivity> savedResponses = getArrayList("imeisave");
                ProgressBarGIFDialog.Builder progressBarGIFDialog = new ProgressBarGIFDialog.Builder(ImeiActivity.this);
                progressBarGIFDialog.setCancelable(false)
                        .setTitleColor(R.color.purple_200)
                        .setLoadingGif(R.drawable.loading)
                        .setDoneGif(R.drawable.done)
                        .setDoneTitle("Done")
                        .setLoadingTitle("Loading...")
                        .build();


                if (savedResponses!=null){
                for (int i = 0;i< savedResponses.size();i++){

                    if (savedResponses.get(i).getImei().equals(imeitext.getText().toString())){
                        check_old_status=savedResponses.get(i).getStatus();
                        break;
                    }

                }}
                else {
                    check_old_status="-1";
                }


                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                       progressBarGIFDialog.clear();

                       if (check_old_status.equals("-1")){
                           statuscard.setVisibility(View.VISIBLE);
                           // No saved status for this IMEI: pick one at random and store it
                           int rnd = new Random().nextInt(17)+28;
                           if (rnd%2==0)
                           {
                               statusmess.setText("Clean");
                               ArrayList<ResponseActivity> list= new ArrayList<>();
                               if (savedResponses != null ) {
                                   list.addAll(savedResponses);
                               }
                               list.add(new ResponseActivity(imeitext.getText().toString(),"Clean"));
                               saveArrayList(list,"imeisave");
                           }
                           else {
                               ArrayList<ResponseActivity> list= new ArrayList<>();
                               if (savedResponses != null ) {
                                   list.addAll(savedResponses);
                               }
                               list.add(new ResponseActivity(imeitext.getText().toString(),"Block"));
                               saveArrayList(list,"imeisave");
                               statusmess.setText("Block");
                           }
                       }
                       else {
                           statuscard.setVisibility(View.VISIBLE);
                           statusmess.setText(check_old_status);
                       }
                    }
                },3000);



            }
        });



    }

    public void saveArrayList(ArrayList<ResponseActivity> list, String key){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key, json);
        editor.apply();
    }

    public ArrayList<ResponseActivity> getArrayList(String key){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        Gson gson = new Gson();
        String json = prefs.getString(key,null);
        Type type = new TypeToken<ArrayList<ResponseActivity>>() {}.getType();
        return gson.fromJson(json, type);
    }

}
