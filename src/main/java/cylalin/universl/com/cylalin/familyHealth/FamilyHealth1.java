package cylalin.universl.com.cylalin.familyHealth;

import cylalin.universl.com.cylalin.R;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows activity_family_health1 only, with no toolbar, listeners or ads.
 */
public class FamilyHealth1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_health1);
    }
}
