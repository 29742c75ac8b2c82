package alvivan.icloud.bypassunlock.imeicheck;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainScreen extends AppCompatActivity {

    LinearLayout imeichecker,icloudunlocker,ioscodes,contactus;
    public static int check_adcounts=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainclass);
        init_ui();
        click_listener();
    }

    private void click_listener() {
        ioscodes.setOnClickListener(view ->{
            if (isNetworkConnected()){
                startActivity(new Intent(this, ShortCodesActivity.class));
            }
            else{
                NoInternet();
            }

                });

        imeichecker.setOnClickListener(view ->{
            if (isNetworkConnected())
                startActivity(new Intent(this, ImeiActivity.class));
            else {
                NoInternet();
            }

        });

        icloudunlocker.setOnClickListener(view->{
            if (isNetworkConnected()){
                startActivity(new Intent(this, UnlockActivity.class));
            }
            else {
                NoInternet();
            }

        });
        contactus.setOnClickListener(view->{
            if (isNetworkConnected())
            {
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("message/rfc822");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{ "feedback@mail.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                email.putExtra(Intent.EXTRA_TEXT, "");
                try {
                    startActivity(Intent.createChooser(email, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
            else {
                NoInternet();
            }

        });
    }

    private void init_ui() {
        imeichecker=findViewById(R.id.imei);
        icloudunlocker=findViewById(R.id.cloudunlocker);
        ioscodes=findViewById(R.id.codes);
        contactus=findViewById(R.id.contactus);
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    public void NoInternet(){
        startActivity(new Intent(this,NetStatus.class));
    }

}
