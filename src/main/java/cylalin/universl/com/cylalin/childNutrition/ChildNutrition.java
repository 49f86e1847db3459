/*
 * Shows a child-nutrition menu screen. onCreate inflates the layout, installs the toolbar as the
 * action bar with a back arrow and a fixed title, binds nine image tiles so each tap opens its own
 * detail activity, and finally loads a banner ad. All tiles share one Intent field, and each tap
 * overwrites it before starting the activity. The back arrow arrives as the home menu item, and
 * onOptionsItemSelected handles it by closing this screen.
 */
package cylalin.universl.com.cylalin.childNutrition;

import cylalin.universl.com.cylalin.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ChildNutrition extends AppCompatActivity {
    /**
     * Each tile field is set once in onCreate from the layout id of the same name. If that id is
     * missing, the field stays null and the setOnClickListener call after it throws.
     */
    private ImageView childNutrition1;
    private ImageView childNutrition2;
    private ImageView childNutrition3;
    private ImageView childNutrition4;
    private ImageView childNutrition5;
    private ImageView childNutrition7;
    private ImageView childNutrition8;
    private ImageView childNutrition9;
    private ImageView childNutrition11;
    /**
     * Holds the most recent navigation intent; every click handler replaces it before calling
     * startActivity, so it only reflects the last tap.
     */
    Intent intent;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_nutrition);
        Toolbar toolbar = findViewById(R.id.pregnancyToolbar);

        // Installing the toolbar as the action bar is what lets the next three calls style it;
        // setDisplayHomeAsUpEnabled makes the back arrow appear as the home item caught in
        // onOptionsItemSelected.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
        getSupportActionBar().setTitle("දරුවාගේ පෝෂණය");

        childNutrition1 = findViewById(R.id.childNutrition1);
        childNutrition1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent names the target class explicitly, so the application context only
                // supplies the package; startActivity is still called on this activity, which
                // keeps the new screen in the same task.
                intent = new Intent(getApplicationContext(), ChildNutrition1.class);
                startActivity(intent);
            }
        });

        childNutrition2 = findViewById(R.id.childNutrition2);
        childNutrition2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), ChildNutrition2.class);
                startActivity(intent);
            }
        });

        childNutrition3 = findViewById(R.id.childNutrition3);
        childNutrition3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), ChildNutrition3.class);
                startActivity(intent);
            }
        });

        childNutrition4 = findViewById(R.id.childNutrition4);
        childNutrition4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), ChildNutrition4.class);
                startActivity(intent);
            }
        });

        childNutrition5 = findViewById(R.id.childNutrition5);
        childNutrition5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), ChildNutrition5.class);
                startActivity(intent);
            }
        });

        childNutrition7 = findViewById(R.id.childNutrition7);
        childNutrition7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), ChildNutrition7.class);
                startActivity(intent);
            }
        });

        childNutrition8 = findViewById(R.id.childNutrition8);
        childNutrition8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), ChildNutrition8.class);
                startActivity(intent);
            }
        });

        childNutrition9 = findViewById(R.id.childNutrition9);
        childNutrition9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), ChildNutrition9.class);
                startActivity(intent);
            }
        });

        childNutrition11 = findViewById(R.id.childNutrition11);
        childNutrition11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), ChildNutrition11.class);
                startActivity(intent);
            }
        });
        // Ad loading runs after the tiles are wired, and initAds needs the adView element from
        // this same layout.
        initAds();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection.
        if (item.getItemId() == android.R.id.home) {
            // Finishing removes this screen so the previous one on the back stack shows; super
            // still runs and its result is returned for every item.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initAds() {
        // The layout must contain a view with id adView; otherwise findViewById returns null and
        // loadAd throws.
        adView = findViewById(R.id.adView);

        // A default AdRequest with no extra options is sent; the AdView shows the banner itself
        // once it arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
