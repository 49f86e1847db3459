/*
 * Menu of eighteen image tiles, each launching its own ChildHealth1 to ChildHealth18 screen, with
 * a toolbar back arrow and a Google Mobile Ads AdView. onCreate inflates the layout, installs the
 * toolbar as the action bar, wires one click listener per tile in numeric order, then calls
 * initAds. initAds loads the ad straight through the AdView with a plain AdRequest, rather than
 * through AdsMobsUtils as the child-development menu does. Pressing the home arrow finishes the
 * screen.
 */
package cylalin.universl.com.cylalin.childHealth;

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

public class ChildHealth extends AppCompatActivity {

    /**
     * Reused by all eighteen listeners; each assigns a fresh intent and starts it right away.
     */
    Intent intent;

        /**
         * Every tile id must exist in activity_child_health: findViewById gives null for a missing
         * id, and the setOnClickListener call right after it would throw.
         */
        private ImageView childHealth1;
    private ImageView childHealth2;
    private ImageView childHealth3;
    private ImageView childHealth4;
    private ImageView childHealth5;
    private ImageView childHealth6;
    private ImageView childHealth7;
    private ImageView childHealth8;
    private ImageView childHealth9;
    private ImageView childHealth10;
    private ImageView childHealth11;
    private ImageView childHealth12;
    private ImageView childHealth13;
    private ImageView childHealth14;
    private ImageView childHealth15;
    private ImageView childHealth16;
    private ImageView childHealth17;
    private ImageView childHealth18;
    /**
     * Assigned only in initAds, so it stays null until onCreate reaches that final call.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById, since the toolbar, tiles and AdView only exist after
        // this layout is inflated.
        setContentView(R.layout.activity_child_health);

        Toolbar toolbar_ch = findViewById(R.id.pregnancyToolbar);
        // Setting the toolbar first is what lets getSupportActionBar return it for the calls
        // below.
        setSupportActionBar(toolbar_ch);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
        getSupportActionBar().setTitle("ළමා සෞඛ්\u200dය");

                // Each block below pairs view id childHealthN with activity class ChildHealthN; a
                // mismatched pair compiles fine but opens the wrong page.
                childHealth1 = findViewById(R.id.childHealth1);
            childHealth1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Explicit target class plus the application context, so no intent filter is
                    // involved in resolving the screen.
                    intent = new Intent(ChildHealth.this.getApplicationContext(),ChildHealth1.class);
                    // The new screen goes on top of this menu, which stays on the back stack until
                    // it finishes.
                    startActivity(intent);
                }
            });

            childHealth2 = findViewById(R.id.childHealth2);
            childHealth2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(ChildHealth.this.getApplicationContext(),ChildHealth2.class);
                    startActivity(intent);
                }
            });

            childHealth3 = findViewById(R.id.childHealth3);
            childHealth3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(ChildHealth.this.getApplicationContext(),ChildHealth3.class);
                    startActivity(intent);
                }
            });

            childHealth4 = findViewById(R.id.childHealth4);
            childHealth4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(ChildHealth.this.getApplicationContext(),ChildHealth4.class);
                    startActivity(intent);
                }
            });

            childHealth5 = findViewById(R.id.childHealth5);
            childHealth5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(ChildHealth.this.getApplicationContext(),ChildHealth5.class);
                    startActivity(intent);
                }
            });

            childHealth6 = findViewById(R.id.childHealth6);
            childHealth6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(ChildHealth.this.getApplicationContext(),ChildHealth6.class);
                    startActivity(intent);
                }
            });

            childHealth7 = findViewById(R.id.childHealth7);
            childHealth7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(ChildHealth.this.getApplicationContext(),ChildHealth7.class);
                    startActivity(intent);
                }
            });

            childHealth8 = findViewById(R.id.childHealth8);
            childHealth8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(ChildHealth.this.getApplicationContext(),ChildHealth8.class);
                    startActivity(intent);
                }
            });

            childHealth9 = findViewById(R.id.childHealth9);
            childHealth9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(ChildHealth.this.getApplicationContext(),ChildHealth9.class);
                    startActivity(intent);
                }
            });

            childHealth10 = findViewById(R.id.childHealth10);
            // Each listener is an anonymous inner class that reaches this activity through
            // ChildHealth.this, which is how it can call startActivity.
            childHealth10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(ChildHealth.this.getApplicationContext(),ChildHealth10.class);
                    startActivity(intent);
                }
            });

            childHealth11 = findViewById(R.id.childHealth11);
            childHealth11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(ChildHealth.this.getApplicationContext(),ChildHealth11.class);
                    startActivity(intent);
                }
            });

            childHealth12 = findViewById(R.id.childHealth12);
            childHealth12.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(ChildHealth.this.getApplicationContext(),ChildHealth12.class);
                    startActivity(intent);
                }
            });

            childHealth13 = findViewById(R.id.childHealth13);
            childHealth13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(ChildHealth.this.getApplicationContext(),ChildHealth13.class);
                    startActivity(intent);
                }
            });

            childHealth14 = findViewById(R.id.childHealth14);
            childHealth14.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(ChildHealth.this.getApplicationContext(),ChildHealth14.class);
                    startActivity(intent);
                }
            });

            childHealth15 = findViewById(R.id.childHealth15);
            // All listeners are registered inside onCreate, before the screen can take input, so a
            // tile tap always finds its listener in place.
            childHealth15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(ChildHealth.this.getApplicationContext(),ChildHealth15.class);
                    startActivity(intent);
                }
            });

            childHealth16 = findViewById(R.id.childHealth16);
            childHealth16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(ChildHealth.this.getApplicationContext(),ChildHealth16.class);
                    startActivity(intent);
                }
            });

            childHealth17 = findViewById(R.id.childHealth17);
            childHealth17.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(ChildHealth.this.getApplicationContext(),ChildHealth17.class);
                    startActivity(intent);
                }
            });

            childHealth18 = findViewById(R.id.childHealth18);
            // Last tile; adding a nineteenth needs a view in activity_child_health, a field, a
            // block like this and a ChildHealth19 activity declared in the manifest.
            childHealth18.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(ChildHealth.this.getApplicationContext(),ChildHealth18.class);
                    startActivity(intent);
                }
            });

            // Kept after setContentView and the tile wiring, so R.id.adView is already in the
            // inflated layout when initAds looks it up.
            initAds();
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // The toolbar back arrow reports android.R.id.home and finish closes this menu; the
            // superclass result is returned for every item.
            if (item.getItemId() == android.R.id.home)
                finish();
            return super.onOptionsItemSelected(item);
        }

        /**
         * Finds the AdView in the layout, builds an AdRequest with default settings and asks the
         * view to load it; the SDK loads asynchronously, so this returns before any ad is
         * displayed.
         */
        private void initAds() {
            // Kept in a field so the view stays reachable after onCreate returns.
            adView=findViewById(R.id.adView);
            //Loading ad
            AdRequest adRequest=new AdRequest.Builder().build();
            adView.loadAd(adRequest);

        }
}
