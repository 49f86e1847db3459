/*
 * Shows a menu screen of twenty-one image tiles, each opening its own activity from NelaviliGee1
 * to NelaviliGee21. onCreate inflates the layout, installs the toolbar as the action bar with a
 * back arrow and a fixed title, wires every tile in order, and finishes by requesting a banner ad.
 * All click handlers write to one shared Intent field before starting their target. The back arrow
 * is delivered as the home menu item, and onOptionsItemSelected answers it by finishing the
 * activity.
 */
package cylalin.universl.com.cylalin.nelaviliGee;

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

public class NelaviliGee extends AppCompatActivity {

    /**
     * The tile fields have package-private access, and each is assigned once in onCreate from the
     * layout id of the same name; nothing else in the class reads them.
     */
    ImageView nelaviliGee1;
    ImageView nelaviliGee2;
    ImageView nelaviliGee3;
    ImageView nelaviliGee4;
    ImageView nelaviliGee5;
    ImageView nelaviliGee6;
    ImageView nelaviliGee7;
    ImageView nelaviliGee8;
    ImageView nelaviliGee9;
    ImageView nelaviliGee10;
    ImageView nelaviliGee11;
    ImageView nelaviliGee12;
    ImageView nelaviliGee13;
    ImageView nelaviliGee14;
    ImageView nelaviliGee15;
    ImageView nelaviliGee16;
    ImageView nelaviliGee17;
    ImageView nelaviliGee18;
    ImageView nelaviliGee19;
    ImageView nelaviliGee20;
    ImageView nelaviliGee21;
    /**
     * Overwritten by whichever tile was tapped last; it is not cleared after startActivity.
     */
    Intent intent;
    /**
     * Set by initAds, and stays null until onCreate reaches its final call.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nelavili_gee);
        // This layout must declare a Toolbar with id pregnancyToolbar; the getSupportActionBar
        // calls below assume it was installed and never check for null.
        Toolbar toolbar = findViewById(R.id.pregnancyToolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The back arrow drawable replaces the default up indicator; tapping it raises the home
        // item handled in onOptionsItemSelected.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);

        // Set after the up indicator; the toolbar shows this fixed text in place of the activity
        // label.
        getSupportActionBar().setTitle("නැළවිලි ගී");

        nelaviliGee1 = findViewById(R.id.nelaviliGee1);
        // Each listener is an anonymous inner class, so it holds a reference to this activity and
        // can call startActivity on it directly.
        nelaviliGee1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is given as an explicit class, so the application context only
                // supplies the package; because startActivity runs on the activity, the new screen
                // joins this task.
                intent = new Intent(getApplicationContext(), NelaviliGee1.class);
                startActivity(intent);
            }
        });

        nelaviliGee2 = findViewById(R.id.nelaviliGee2);
        nelaviliGee2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee2.class);
                startActivity(intent);
            }
        });

        nelaviliGee3 = findViewById(R.id.nelaviliGee3);
        nelaviliGee3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee3.class);
                startActivity(intent);
            }
        });

        nelaviliGee4 = findViewById(R.id.nelaviliGee4);
        nelaviliGee4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee4.class);
                startActivity(intent);
            }
        });

        // Tiles are wired strictly in numeric order, one findViewById and one listener per id.
        // Adding a tile means adding a new field, a layout id and a target activity with the same
        // number.
        nelaviliGee5 = findViewById(R.id.nelaviliGee5);
        nelaviliGee5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee5.class);
                startActivity(intent);
            }
        });

        nelaviliGee6 = findViewById(R.id.nelaviliGee6);
        nelaviliGee6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee6.class);
                startActivity(intent);
            }
        });

        nelaviliGee7 = findViewById(R.id.nelaviliGee7);
        nelaviliGee7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee7.class);
                startActivity(intent);
            }
        });

        nelaviliGee8 = findViewById(R.id.nelaviliGee8);
        nelaviliGee8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee8.class);
                startActivity(intent);
            }
        });

        nelaviliGee9 = findViewById(R.id.nelaviliGee9);
        nelaviliGee9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee9.class);
                startActivity(intent);
            }
        });

        // No flags are added to the intent, so how repeated taps stack up depends only on each
        // target's declared launch mode.
        nelaviliGee10 = findViewById(R.id.nelaviliGee10);
        nelaviliGee10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee10.class);
                startActivity(intent);
            }
        });

        nelaviliGee11 = findViewById(R.id.nelaviliGee11);
        nelaviliGee11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee11.class);
                startActivity(intent);
            }
        });

        nelaviliGee12 = findViewById(R.id.nelaviliGee12);
        nelaviliGee12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee12.class);
                startActivity(intent);
            }
        });

        nelaviliGee13 = findViewById(R.id.nelaviliGee13);
        nelaviliGee13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee13.class);
                startActivity(intent);
            }
        });

        nelaviliGee14 = findViewById(R.id.nelaviliGee14);
        nelaviliGee14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee14.class);
                startActivity(intent);
            }
        });

        nelaviliGee15 = findViewById(R.id.nelaviliGee15);
        nelaviliGee15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee15.class);
                startActivity(intent);
            }
        });

        // If a target class is not declared in the manifest, startActivity throws
        // ActivityNotFoundException when the tile is tapped, not when it is wired.
        nelaviliGee16 = findViewById(R.id.nelaviliGee16);
        nelaviliGee16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee16.class);
                startActivity(intent);
            }
        });

        nelaviliGee17 = findViewById(R.id.nelaviliGee17);
        nelaviliGee17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee17.class);
                startActivity(intent);
            }
        });

        nelaviliGee18 = findViewById(R.id.nelaviliGee18);
        nelaviliGee18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee18.class);
                startActivity(intent);
            }
        });

        nelaviliGee19 = findViewById(R.id.nelaviliGee19);
        nelaviliGee19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee19.class);
                startActivity(intent);
            }
        });

        nelaviliGee20 = findViewById(R.id.nelaviliGee20);
        nelaviliGee20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee20.class);
                startActivity(intent);
            }
        });

        // This is the last tile, number 21. Its layout id must exist; otherwise this assignment
        // leaves the field null and the following setOnClickListener throws NullPointerException.
        nelaviliGee21 = findViewById(R.id.nelaviliGee21);
        nelaviliGee21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee21.class);
                startActivity(intent);
            }
        });

        // The ad is requested only after all twenty-one listeners are set, so a layout missing the
        // adView id fails last, after the menu is wired.
        initAds();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection.
        if (item.getItemId() == android.R.id.home) {
            // finish closes this screen and returns to the previous one on the back stack.
            finish();
        }
        // super is called for every item, including home after finish, and its result is what the
        // menu system receives.
        return super.onOptionsItemSelected(item);
    }

    private void initAds() {
        // Needs a view with id adView in activity_nelavili_gee; without it loadAd is called on
        // null.
        adView = findViewById(R.id.adView);

        // A plain AdRequest built with no options; loadAd fetches and displays the banner
        // asynchronously inside the AdView.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
