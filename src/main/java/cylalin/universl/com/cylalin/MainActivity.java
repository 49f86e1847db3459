/*
 * Serves as the app's home screen: onCreate sets the main layout and toolbar, binds nine image
 * tiles to listeners that each open a separate topic screen, then runs an SMS subscription check
 * and loads a banner ad. The SMS prompt is requested only when the SIM's reported operator matches
 * a fixed set of names, in which case two operator credential sets go to the notifier library's
 * pin manager. The options menu either closes this screen or opens the profile screen, and a
 * permission callback for request 101 relies on the smsSender field.
 */
package cylalin.universl.com.cylalin;

import cylalin.universl.com.cylalin.accidents.Accident;
import cylalin.universl.com.cylalin.childDevelopment.ChildDevelopment;
import cylalin.universl.com.cylalin.childHealth.ChildHealth;
import cylalin.universl.com.cylalin.childNutrition.ChildNutrition;
import cylalin.universl.com.cylalin.familyHealth.FamilyHealth;
import cylalin.universl.com.cylalin.nelaviliGee.NelaviliGee;
import cylalin.universl.com.cylalin.rasikaHawula.ProfileActivity;
import cylalin.universl.com.cylalin.rasikaHawula.RasikaHawula;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.universl.smsnotifier.APIPinManager;
import com.universl.smsnotifier.AppOperator;
import com.universl.smsnotifier.SMSNotifireUtils;
import com.universl.smsnotifier.SMSSender;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private AdView adView;

    /**
     * One intent field is shared by every tile listener and overwritten on each click just before
     * startActivity, so it only ever holds the most recently launched screen.
     */
    Intent intent;

    private ImageView pregnancy;
    private ImageView childNutrition;
    private ImageView childDevelopment;
    private ImageView childHealth;
    private ImageView accident;
    private ImageView familyhealth;
    private ImageView feed;
    private ImageView nelaviliGee;
    private ImageView rasikaHawula;

    /**
     * Read only in onRequestPermissionsResult, which does nothing while this is null.
     */
    private SMSSender smsSender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.abToolbar);
        // Installing the toolbar as the action bar is what lets the menu built in
        // onCreateOptionsMenu appear on it.
        setSupportActionBar(toolbar);

        // These lookups depend on setContentView having run; an id absent from activity_main would
        // give null and the following setOnClickListener would throw.
        pregnancy = findViewById(R.id.pregnancy);
        pregnancy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getApplicationContext(), Pregnancy.class);
                startActivity(intent);
            }
        });

        childNutrition =findViewById(R.id.childNutrition);
        childNutrition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), ChildNutrition.class);
                startActivity(intent);
            }
        });

        childDevelopment = findViewById(R.id.childDevelopment);
        childDevelopment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), ChildDevelopment.class);
                startActivity(intent);
            }
        });

        childHealth = findViewById(R.id.childHealth);
        childHealth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), ChildHealth.class);
                startActivity(intent);
            }
        });

        accident = findViewById(R.id.accident);
        accident.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), Accident.class);
                startActivity(intent);
            }
        });

        familyhealth = findViewById(R.id.familyhealth);
        familyhealth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), FamilyHealth.class);
                startActivity(intent);
            }
        });

        feed = findViewById(R.id.feed);
        feed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), FeedActivity.class);
                startActivity(intent);
            }
        });

        nelaviliGee = findViewById(R.id.nelaviliGee);
        nelaviliGee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), NelaviliGee.class);
                startActivity(intent);
            }
        });

        rasikaHawula = findViewById(R.id.rasika);
        rasikaHawula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), RasikaHawula.class);
                startActivity(intent);
            }
        });

        // Runs on every onCreate, including when the activity is recreated, so the operator check
        // and prompt request repeat each time.
        smsNotify();

        // Load an ad into the AdMob banner view.
        initAds();
    }

    // Offers the SMS alert subscription to users on supported local operators.
    private void smsNotify(){

        System.out.printf(getPackageName());
        // The equalsIgnoreCase calls ignore letter case, and a null or unlisted provider makes
        // every comparison false, so no prompt is requested.
        String serviceProvider = SMSNotifireUtils.getServiceProvider(this);
        if("SRI DIALOG".equalsIgnoreCase(serviceProvider) || "DIALOG".equalsIgnoreCase(serviceProvider) || "413002".equalsIgnoreCase(serviceProvider)|| "Airtel".equalsIgnoreCase(serviceProvider)
                || "Hutch".equalsIgnoreCase(serviceProvider)
                || "SLTMobitel".equalsIgnoreCase(serviceProvider)
                || "Mobitel".equalsIgnoreCase(serviceProvider)){
            // Two operator entries are built, each with an id, a password, a null third argument,
            // this app's package name and a distinct channel tag; choosing between them is left to
            // APIPinManager.
            AppOperator operatorDialogMobitel = new AppOperator("APP_ID_PLACEHOLDER_1",
                    "APP_PASSWORD_PLACEHOLDER_1",
                    null,
                    getPackageName(), "MOBI");
            AppOperator operatorHutch = new AppOperator("APP_ID_PLACEHOLDER_2",
                    "APP_PASSWORD_PLACEHOLDER_2",
                    null,
                    getPackageName(), "IDEAMART");
            // Arrays.asList returns a fixed-size list, so entries cannot be added or removed
            // through it.
            List<AppOperator> appOperatorList = Arrays.asList(operatorDialogMobitel, operatorHutch);
            APIPinManager apiPinManager = new APIPinManager(this, appOperatorList);
            // Supplies the dialog title and the user-facing message text shown when asking for the
            // subscriber's phone number.
            apiPinManager.notifyService("SMS Alerts Manager", "දරුවාගේ පෝෂණය, දරුවාගේ මානසික වර්ධනය, ගර්භණී සමය ගැන උපදෙස් SMS මගින් ලබා ගැනීමට කැමතිද?\n\nඔබේ දුරකතන අංකය ඇතුලත් කරන්න.\n 6LKR + Tax P/D");
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.powermenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // These are separate ifs rather than else-if, and both actions still fall through to
        // super, whose result is returned.
        if (id == R.id.power) {
           finish();
        }
        if (id == R.id.profile) {
            Intent myIntent = new Intent(getApplicationContext(), ProfileActivity.class);
            // Sends the extra key "profile" with value "uploaded" along with the launch of the
            // profile screen.
            myIntent.putExtra("profile", "uploaded");
            startActivity(myIntent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            // Only request code 101 is handled; results for any other code are ignored.
            case 101:
                // An empty results array, as from a cancelled request, counts as not granted, and
                // only the first permission's result is examined.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if(smsSender!=null){
                        // Passes null as the first argument and the app_name string resource as
                        // the second.
                        smsSender.smsNotify(null, getResources().getString(R.string.app_name));
                    }
                }
        }
    }

    private void initAds() {

        // Runs at the end of onCreate after setContentView, so the banner view can be found in the
        // inflated layout.
        adView = findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

}
