/*
 * Checks MainActivity in Robolectric: each tile starts its screen, the menu opens the profile or
 * finishes, an SMS offer dialog appears only for one operator name, and the banner starts loading
 * an ad. start sets the network operator name before building the activity, so whatever
 * MainActivity reads during setup sees that name.
 */
package cylalin.universl.com.cylalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.google.android.gms.ads.AdView;

import cylalin.universl.com.cylalin.accidents.Accident;
import cylalin.universl.com.cylalin.childDevelopment.ChildDevelopment;
import cylalin.universl.com.cylalin.childHealth.ChildHealth;
import cylalin.universl.com.cylalin.childNutrition.ChildNutrition;
import cylalin.universl.com.cylalin.familyHealth.FamilyHealth;
import cylalin.universl.com.cylalin.nelaviliGee.NelaviliGee;
import cylalin.universl.com.cylalin.rasikaHawula.ProfileActivity;
import cylalin.universl.com.cylalin.rasikaHawula.RasikaHawula;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The operator must be set before setup, because the offer is decided while the activity is
     * created.
     */
    private MainActivity start(String operator) {
        TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(telephony).setNetworkOperatorName(operator);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void eachTileStartsItsScreen() {
        // An empty operator name keeps the SMS offer from showing.
        MainActivity activity = start("");
        Object[][] tiles = {{R.id.pregnancy, Pregnancy.class}, {R.id.childNutrition, ChildNutrition.class},
                {R.id.childDevelopment, ChildDevelopment.class}, {R.id.childHealth, ChildHealth.class},
                {R.id.accident, Accident.class}, {R.id.familyhealth, FamilyHealth.class}, {R.id.feed, FeedActivity.class},
                {R.id.nelaviliGee, NelaviliGee.class}, {R.id.rasika, RasikaHawula.class}};
        for (Object[] tile : tiles) {
            activity.findViewById((Integer) tile[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // intent from the tile just clicked.
            assertEquals(((Class<?>) tile[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void menuOpensProfileAndPowerFinishes() {
        MainActivity activity = start("");
        shadowOf(activity).clickMenuItem(R.id.profile);
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile intent carries "profile" set to "uploaded", the same extra WebServiceTest
        // gives ProfileActivity.
        assertEquals("uploaded", profile.getStringExtra("profile"));

        shadowOf(activity).clickMenuItem(R.id.power);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void smsOfferShowsOnlyOnListedOperators() {
        start("Dialog");
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("SMS Alerts Manager", shadowOf(offer).getTitle().toString());

        // Clears the dialog from the first start, so the null check sees only the second start.
        ShadowAlertDialog.reset();
        start("Other");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void bannerLoadsAnAd() {
        // Checks only that a load has begun, not that an ad arrived.
        assertTrue(((AdView) start("").findViewById(R.id.adView)).isLoading());
    }
}
