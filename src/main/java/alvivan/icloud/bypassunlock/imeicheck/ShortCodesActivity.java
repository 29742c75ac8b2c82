/*
 * Shows a scrolling list that pairs each entry of the codes string array with the entry at the
 * same index in codes_meaning. The two arrays are handed to AdapterRecyclerViewIosCodes as
 * parallel lists, and the back icon closes the screen.
 */
package alvivan.icloud.bypassunlock.imeicheck;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public class ShortCodesActivity extends AppCompatActivity {

    ImageView back;
    RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shortcodesclass);

        back=findViewById(R.id.back);
        back.setOnClickListener(v->{
            finish();
        });

        // Both arrays are read separately, so row i depends on position i matching in each; the
        // test expects row i to show code i and meaning i.
        ArrayList<String> qu = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.codes)));
        ArrayList<String> ans = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.codes_meaning)));
        recyclerView=findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AdapterRecyclerViewIosCodes(this, qu, ans));
    }
}
