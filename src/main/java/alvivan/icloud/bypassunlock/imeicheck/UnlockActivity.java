/*
 * Shows the unlockclass layout, whose steps text is fixed in resources, and finishes when the back
 * icon is tapped.
 */
package alvivan.icloud.bypassunlock.imeicheck;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class UnlockActivity extends AppCompatActivity {

    ImageView back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unlockclass);

        back=findViewById(R.id.back);
        back.setOnClickListener(v->{
            finish();
        });
    }
}
