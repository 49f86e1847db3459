/*
 * Checks the topic screens in Robolectric: the pregnancy list's rows, each menu tile on the topic
 * menus and the up arrow on each menu. The tile test builds each view id and target class name
 * from a prefix and a number, clicks the view, checks the class of the intent, then starts that
 * detail screen and checks that it set a content view.
 */
package cylalin.universl.com.cylalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cylalin.universl.com.cylalin.childDevelopment.ChildDevelopment;
import cylalin.universl.com.cylalin.childDevelopment.ChildDevelopment6;
import cylalin.universl.com.cylalin.childHealth.ChildHealth;
import cylalin.universl.com.cylalin.childNutrition.ChildNutrition;
import cylalin.universl.com.cylalin.familyHealth.FamilyHealth;
import cylalin.universl.com.cylalin.nelaviliGee.NelaviliGee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {

    @Test
    public void pregnancyListsFortyOneWeeks() {
        // The list has 41 rows, indexed 0 to 40, so the last row is at 40.
        ListView list = Robolectric.buildActivity(Pregnancy.class).setup().get().findViewById(R.id.pregnancyList);
        assertEquals(41, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        View last = list.getAdapter().getView(40, null, list);
        assertEquals("මුල් ගර්භණී සමය", ((TextView) first.findViewById(R.id.titleview)).getText().toString());
        assertEquals("ගැබ් ගැනීම සිදුවී සති 41", ((TextView) last.findViewById(R.id.titleview)).getText().toString());
        assertTrue(((TextView) last.findViewById(R.id.descView)).getText().toString().startsWith("ඔබේ දරුවාට ඔබ තුළ"));
        // Compares the resource the drawable was created from, not the image itself.
        assertEquals(R.drawable.pregnancy41, shadowOf(((ImageView) last.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void everyMenuTileOpensItsDetailScreen() throws Exception {
        // Starting an activity not declared in the manifest now throws, so each tile also proves
        // its target is declared.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Each row holds the menu class, the id prefix, the class prefix below the base package,
        // and the numbers to try; the child nutrition list skips 6 and 10.
        Object[][] menus = {
                {ChildNutrition.class, "childNutrition", "childNutrition.ChildNutrition", new String[]{"1", "2", "3", "4", "5", "7", "8", "9", "11"}},
                {ChildDevelopment.class, "childDevelopment", "childDevelopment.ChildDevelopment", new String[]{"1", "2", "3", "4", "5", "6", "7"}},
                {ChildDevelopment6.class, "childDevelopment6_", "childDevelopment.ChildDevelopment6_", new String[]{"1", "2", "3", "4"}},
                {ChildHealth.class, "childHealth", "childHealth.ChildHealth", numbers(18)},
                {FamilyHealth.class, "familyhealth", "familyHealth.FamilyHealth", numbers(3)},
                {NelaviliGee.class, "nelaviliGee", "nelaviliGee.NelaviliGee", numbers(21)}};
        for (Object[] menu : menus) {
            Activity activity = Robolectric.buildActivity(((Class<?>) menu[0]).asSubclass(Activity.class)).setup().get();
            for (String n : (String[]) menu[3]) {
                // Prefix and number make the id name, such as childHealth plus 3 giving
                // childHealth3; the ChildDevelopment6 row gives childDevelopment6_2.
                activity.findViewById(activity.getResources().getIdentifier(menu[1] + n, "id", activity.getPackageName())).performClick();
                Intent next = shadowOf(activity).getNextStartedActivity();
                // The same number picks the class, so childHealth3 must start
                // childHealth.ChildHealth3.
                assertEquals("cylalin.universl.com.cylalin." + menu[2] + n, next.getComponent().getClassName());
                Activity detail = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                // A first child under the content frame shows the detail screen set a content
                // view.
                assertNotNull(((android.view.ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
            }
        }
    }

    @Test
    public void upArrowFinishesEachMenu() {
        Class<?>[] menus = {Pregnancy.class, ChildNutrition.class, ChildDevelopment.class, ChildDevelopment6.class,
                ChildHealth.class, FamilyHealth.class, NelaviliGee.class};
        for (Class<?> menu : menus) {
            Activity activity = Robolectric.buildActivity(menu.asSubclass(Activity.class)).setup().get();
            // Clicking android.R.id.home stands in for the toolbar's up arrow.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(menu.getSimpleName(), activity.isFinishing());
        }
    }

    /**
     * Returns the strings 1 to count; numbers(3) gives 1, 2, 3.
     */
    private static String[] numbers(int count) {
        String[] numbers = new String[count];
        for (int i = 0; i < count; i++) {
            numbers[i] = String.valueOf(i + 1);
        }
        return numbers;
    }
}
