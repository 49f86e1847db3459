/*
 * Shows a menu of seven image tiles, each opening its own ChildDevelopment1 to ChildDevelopment7
 * screen, with a toolbar back arrow and a native ad slot. onCreate inflates the layout, installs
 * the toolbar as the action bar, wires one click listener per tile and lastly asks AdsMobsUtils to
 * fill the ad view. Pressing the toolbar's home button finishes the screen.
 */
package cylalin.universl.com.cylalin.childDevelopment;

import cylalin.universl.com.cylalin.R;
import cylalin.universl.com.cylalin.utils.AdsMobsUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class ChildDevelopment extends AppCompatActivity {
    /**
     * Reassigned by whichever tile listener fires; each listener starts the activity straight
     * after assigning it.
     */
    Intent intent;

    /**
     * Filled in onCreate; the layout must contain every one of these ids, since a missing one
     * gives null and the setOnClickListener call after it would throw.
     */
    private ImageView childDevelopment1;
    private ImageView childDevelopment2;
    private ImageView childDevelopment3;
    private ImageView childDevelopment4;
    private ImageView childDevelopment5;
    private ImageView childDevelopment6;
    private ImageView childDevelopment7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewById below, because the toolbar and tiles exist only once
        // this layout is inflated.
        setContentView(R.layout.activity_child_development);

        Toolbar toolbar_c = findViewById(R.id.pregnancyToolbar);
        // Installing the toolbar first is what lets getSupportActionBar return it for the three
        // calls that follow.
        setSupportActionBar(toolbar_c);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
        getSupportActionBar().setTitle("ළමා සංවර්ධනය");

        childDevelopment1 = findViewById(R.id.childDevelopment1);
        childDevelopment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Application context plus an explicit class, so the target resolves without any
                // intent filter; tiles 2 to 7 repeat this pattern with matching numbers.
                intent = new Intent(ChildDevelopment.this.getApplicationContext(),ChildDevelopment1.class);
                startActivity(intent);
            }
        });

        childDevelopment2 = findViewById(R.id.childDevelopment2);
        childDevelopment2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(ChildDevelopment.this.getApplicationContext(),ChildDevelopment2.class);
                startActivity(intent);
            }
        });

        childDevelopment3 = findViewById(R.id.childDevelopment3);
        childDevelopment3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(ChildDevelopment.this.getApplicationContext(),ChildDevelopment3.class);
                startActivity(intent);
            }
        });

        childDevelopment4 = findViewById(R.id.childDevelopment4);
        childDevelopment4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(ChildDevelopment.this.getApplicationContext(),ChildDevelopment4.class);
                startActivity(intent);
            }
        });

        childDevelopment5 = findViewById(R.id.childDevelopment5);
        childDevelopment5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(ChildDevelopment.this.getApplicationContext(),ChildDevelopment5.class);
                startActivity(intent);
            }
        });

        childDevelopment6 = findViewById(R.id.childDevelopment6);
        childDevelopment6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(ChildDevelopment.this.getApplicationContext(),ChildDevelopment6.class);
                startActivity(intent);
            }
        });

        childDevelopment7 = findViewById(R.id.childDevelopment7);
        childDevelopment7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(ChildDevelopment.this.getApplicationContext(),ChildDevelopment7.class);
                startActivity(intent);
            }
        });

        // Runs last, after the layout is inflated, so the ad container can be found.
        initAds();
    }


    /**
     * Hands this activity and the view with id my_template02 to AdsMobsUtils, asking for the
     * NATIVE ad type; the loading itself happens inside that class.
     */
    public void initAds() {
        AdsMobsUtils.getInstance(this).loadAds(AdsMobsUtils.AdType.NATIVE, findViewById(R.id.my_template02));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow arrives as android.R.id.home and finish closes this menu; the
        // superclass result is still returned for every item, home included.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
