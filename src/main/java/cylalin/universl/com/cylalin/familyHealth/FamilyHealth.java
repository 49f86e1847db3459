/*
 * Shows a family-health menu. onCreate sets up the toolbar as an action bar with a back arrow and
 * title, and binds three image tiles that each launch their own detail activity through a shared
 * Intent field. It then asks a helper to load a native ad into a template view.
 * onOptionsItemSelected handles the back arrow by finishing the screen.
 */
package cylalin.universl.com.cylalin.familyHealth;

import cylalin.universl.com.cylalin.R;
import cylalin.universl.com.cylalin.utils.AdsMobsUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class FamilyHealth extends AppCompatActivity {
    private ImageView familyHealth1;
    private ImageView familyHealth2;
    private ImageView familyHealth3;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_health);
        Toolbar toolbar = findViewById(R.id.pregnancyToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
        getSupportActionBar().setTitle("පවුල් සෞඛ්\u200dයය");

        familyHealth1 = findViewById(R.id.familyhealth1);
        familyHealth1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), FamilyHealth1.class);
                startActivity(intent);
            }
        });

        familyHealth2 = findViewById(R.id.familyhealth2);
        familyHealth2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), FamilyHealth2.class);
                startActivity(intent);
            }
        });

        familyHealth3 = findViewById(R.id.familyhealth3);
        familyHealth3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), FamilyHealth3.class);
                startActivity(intent);

            }
        });
        initAds();
    }

    public void initAds() {
        // The view with id my_template02 must exist in this layout; it is passed with the NATIVE
        // type to the instance that AdsMobsUtils.getInstance returns for this activity.
        View view = findViewById(R.id.my_template02);
        AdsMobsUtils.getInstance(FamilyHealth.this).loadAds(AdsMobsUtils.AdType.NATIVE, view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection.
        if (item.getItemId() == android.R.id.home) {
            // Closing here returns to the prior screen; super still runs for every item.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
