package alvivan.icloud.bypassunlock.imeicheck;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ("1".equals(PreferenceManager.getDefaultSharedPreferences(this).getString("firsttimeopen",""))){
            startActivity(new Intent(this,MainScreen.class));
            finish();
            return;
        }
        setContentView(R.layout.privacypolicyclass);

        Button ok=findViewById(R.id.ok);
        Button cancel=findViewById(R.id.cancel);
        TextView read=findViewById(R.id.read);
        CheckBox checkBox=findViewById(R.id.checkbox);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v->{
            finish();
        });

        read.setPaintFlags(read.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        read.setOnClickListener(view ->{
            try{
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/privacy-policy"));
                startActivity(intent);
            }catch (ActivityNotFoundException e){

            }
        });

        ok.setOnClickListener(view -> {
            if (checkBox.isChecked()){
                SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("firsttimeopen","1");
                editor.apply();
                startActivity(new Intent(this,MainScreen.class));
                finish();
            }
            else {
                Toast.makeText(PrivacyPolicy.this, "Please agree to the terms and condition", Toast.LENGTH_LONG).show();
            }

        });

        cancel.setOnClickListener(view -> {
            finishAffinity();
            System.exit(0);
        });

    }
}
