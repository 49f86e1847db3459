/*
 * Shows a scrolling list of 41 rows, each pairing a heading, a text passage and a drawable, under
 * a toolbar whose back arrow closes the screen. In onCreate, the activity's three parallel arrays
 * are handed to the inner adapter. The list then calls the adapter's getView for each row it
 * needs, and getView takes entry i from every array. The arrays are read only by position, so
 * their order alone ties each heading to its text and image.
 */
package cylalin.universl.com.cylalin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Activity that holds the row data and connects the toolbar and list; it keeps no state beyond the
 * field arrays.
 */
public class Pregnancy extends AppCompatActivity {

    /**
     * Bound in onCreate after setContentView; it stays null until then.
     */
    ListView listView;
    /**
     * Row headings; index i is the heading of row i. Its length (41) sets the row count, because
     * the adapter hands this array to ArrayAdapter as its item list.
     */
    String[] week = {"මුල් ගර්භණී සමය", "ගැබ් ගැනීම සිදුවී සති 2", "ගැබ් ගැනීම සිදුවී සති 3", "ගැබ් ගැනීම සිදුවී සති 4",
            "ගැබ් ගැනීම සිදුවී සති 5", "ගැබ් ගැනීම සිදුවී සති 6", "ගැබ් ගැනීම සිදුවී සති 7", "ගැබ් ගැනීම සිදුවී සති 8",
            "ගැබ් ගැනීම සිදුවී සති 9", "ගැබ් ගැනීම සිදුවී සති 10", "ගැබ් ගැනීම සිදුවී සති 11", "ගැබ් ගැනීම සිදුවී සති 12",
            "ගැබ් ගැනීම සිදුවී සති 13", "ගැබ් ගැනීම සිදුවී සති 14", "ගැබ් ගැනීම සිදුවී සති 15", "ගැබ් ගැනීම සිදුවී සති 16",
            "ගැබ් ගැනීම සිදුවී සති 17", "ගැබ් ගැනීම සිදුවී සති 18", "ගැබ් ගැනීම සිදුවී සති 19", "ගැබ් ගැනීම සිදුවී සති 20",
            "ගැබ් ගැනීම සිදුවී සති 21", "ගැබ් ගැනීම සිදුවී සති 22", "ගැබ් ගැනීම සිදුවී සති 23", "ගැබ් ගැනීම සිදුවී සති 24",
            "ගැබ් ගැනීම සිදුවී සති 25 ", "ගැබ් ගැනීම සිදුවී සති 26", "ගැබ් ගැනීම සිදුවී සති 27", "ගැබ් ගැනීම සිදුවී සති 28",
            "ගැබ් ගැනීම සිදුවී සති 29", "ගැබ් ගැනීම සිදුවී සති 30", "ගැබ් ගැනීම සිදුවී සති 31", "ගැබ් ගැනීම සිදුවී සති 32",
            "ගැබ් ගැනීම සිදුවී සති 33", "ගැබ් ගැනීම සිදුවී සති 34", "ගැබ් ගැනීම සිදුවී සති 35", "ගැබ් ගැනීම සිදුවී සති 36",
            "ගැබ් ගැනීම සිදුවී සති 37", "ගැබ් ගැනීම සිදුවී සති 38", "ගැබ් ගැනීම සිදුවී සති 39", "ගැබ් ගැනීම සිදුවී සති 40",
            "ගැබ් ගැනීම සිදුවී සති 41"};

    /**
     * Body text per row, matched to week by index. It must hold at least as many entries as week,
     * or getView for a later row throws ArrayIndexOutOfBoundsException; both hold 41 here.
     */
    String[] description = {
            "සාපල්\u200dයයතවයෙන් සහ කෘතීම සංසේචනයෙන් පසු එකිනෙක ශරීර අවයවයන්ගෙන් සමන්විත භෲණය වේගවත් වර්ධනයක් කරා ලඟා වේ.",
            "\u0dd2ම්බය මෝරන අතර, එය ශුක්\u200dරාණූවක් සමග සම්බන්ධ වුවහොත් ගැබ් ගැනීමක් සිදු වේ.",
            "ඉක්මනින් වැඩෙන සෛල රැසක එකතුවෙන් සැඳුනු කුඩා බෝලයක් වැනිය",
            "ගර්භාෂය තුල ඔබේ දරුවා සෛල පටල දෙකක ගණකමින් යුක්ත භෘණයක් ලෙස වඩෙමින් සිටියි.",
            "භෘණය ඉතා වේගයෙන් වැඩෙන අතර, ඔබට විවිධ ශාරිරික අපහසුතා පැණ නගිණු ඇත",
            "ඔබේ දරුවාගේ කණ, මුව සහ නාසය ඇඹෙමින් පවතී. විශේෂයෙන් උදෑසන ඔබට ඔක්කාරයත් වමනයත් මේ සමයේදී ඇතිවිය හැක.",
            "තවමත් භෘණයක් ලෙස පවතින ඔබේ දරුවාගේ අත, පය කෙමෙන් වැඩෙන අතර කෙටි වල්ගයක් පිහිටයි. ඔබේ ගර්භාෂය ප්\u200dරමාණයෙන් දෙගුණ වේ.",
            "ඔබට නොදැනෙන'මුත් දරුවා දැන් නිතර චලනය වේ.",
            "මේ වන විට දිගින් අඟලක් පමණ වන ඔබේ දරුවා කෙමෙන් කෙමෙන් මිනිස් ස්වරූපය ගනිමින් සිටී.",
            "ඔබේ දරුවා සංවර්ධනයේ බරපතලම අවස්තාවන් පසු කර ශරීර ප්\u200dරමාණය වර්ධනය කර ගනිමින් සිටී.",
            "එකොළහයි මේ අවධිය වනවිට ඔබේ දරුවා ඇඟිලි දිග හැරීම සහ අත මිටි මෙලවීම කරයි. තවද, විදුරු මසට යටින් දත් කැකුළු තද වෙන්නට පටන් ගනී",
            "ඔබේ දරුවා පා ඇඟිලි සොළවයි. මොළය ඉතා වේගයෙන් වැඩේමින් පවති. දැන්, මුත්\u200dරා පෙරීමට තරම් වකුගඩු වර්ධනය වී ඇත.",
            "එය පළමු ත්\u200dරෛමාසිකයේ අවසාන සතියයි! ඔබේ දරුවාට දැන් ඉතා හොඳ ඇඟිලි සලකුණු ඇති අතර එහි දිග අඟල් 3 කට ආසන්නය.",
            "ඔබේ දරුවාගේ කුඩා ලක්ෂණ විවිධ ප්\u200dරකාශයන් කරයි. තවද ඔබට වඩාත් ජවසම්පන්න හා අඩු ඔක්කාරයක් දැනෙන්නට පුළුවන.",
            "ඔබේ දරුවාට ආලෝකය දැනිය හැකි අතර රස අංකුර සාදයි. නාසයක් ද තිබේ එය පුදුම සහගතයි.",
            "වර්ධන වේගයක් සඳහා සූදානම් වන්න. ඉදිරි සති කිහිපය තුළ, ඔබේ දරුවාගේ බර දෙගුණයක් වන අතර ඔහුගේ දිගට අඟල් එකතු කරයි.",
            "ඔබේ දරුවාගේ ඇටසැකිල්ල මෘදු කාටිලේජයේ සිට අස්ථි දක්වා වෙනස් වන අතර පෙකණි වැල වඩාත් ශක්තිමත් හා ඝනකමින් වැඩෙමින් පවතී.",
            "අල්ට්රා සවුන්ඩ් එකක දැකීමට තරම් ඔබේ දරුවාගේ ලිංගේන්ද්රයන් වර්ධනය වී ඇත. ආහාර රුචිය වැඩිවීම දැන් සාමාන්\u200dයයි.",
            "ඉදිරියට ගොස් ගායනා කරන්න: ඔබේ දරුවාට ඔබට ඇහුම්කන් දිය හැකිය! ඔබේ පැති කැක්කුම නම්, එය වටකුරු අස්ථි වේදනාවක් විය හැකිය.",
            "සුභ පැතුම්, ඔබ ඔබේ ගර්භනී අවධියේ අඩක් පමණයි! ඔබේ දරුවා දැන් වැඩිපුර මෙකෝනියම් නිපදවයි.",
            "ඔබේ දරුවාගේ චලනය දැනෙනවාද? එම මුල් පියාසර කිරීම් පූර්ණ පන්දුවට දෙන්නාක් වැනිය. නියම කාරණය: ඇයට දැන් ඇහිබැමි තිබේ!",
            "ඔබේ දරුවා කුඩා අලුත උපන් බිළිඳෙකු මෙන් පෙනෙන්නට පටන් ගනී. ඔබේ වැඩෙන බඩ චුම්බකයක් බවට හැරෙන්නට පුළුවන.",
            "ඔබ ගමන් කරන විට, ඔබේ දරුවාට චලනය දැනිය හැකිය. ඉතා ඉක්මනින්, ඔබේ වළලුකර හා පාදවල ඉදිමීම ඔබට පෙනෙනු ඇත.",
            "ඔබේ දරුවා බඩ ඉරිඟු මෙන් දිගු හා කෙට්ටු ය. ඔබේ වැඩෙන ගර්භාෂය දැන් පාපන්දු බෝලයක ප්\u200dරමාණයයි.",
            "ඔබේ කුඩා දරුවා ළදරු මේදය එකතු කර හිසකෙස් වැඩීමට පටන් ගනී. ඔබේ කොණ්ඩය වැඩිපුර රාගයෙන් යුක්ත විය හැකිය.",
            "ඔබේ දරුවා ඇම්නියොටික් දියර කුඩා ප්\u200dරමාණයක් ආශ්වාස කර පිට කරයි, එය හුස්ම ගැනීම සඳහා හොඳ පුරුද්දකි.",
            "හිරි වැටීමක් දැනෙනවාද? එය ඔබේ ළදරු ඉක්කාව විය හැකිය. ඔහු දෑස් විවර කර වසාගෙන ඇඟිලි පවා උරා බොයි.",
            "ඔබගේ අවසාන ත්\u200dරෛමාසිකයට සාදරයෙන් පිළිගනිමු! ඔබේ දරුවාගේ ඇස්වලට ඔබේ ගර්භාෂය හරහා ආලෝකය පෙරීම දැක ගත හැකිය.",
            "ඔබේ දරුවාගේ මාංශ පේශි සහ පෙනහළු දිගටම පරිණත වෙමින් පවතින අතර ඇගේ වර්ධනය වන මොළයට ඉඩක් ලබා දීම සඳහා ඇගේ හිස වැඩෙමින් තිබේ.",
            "ඔබේ දරුවාගේ බර දැන් රාත්තල් 3 කට ආසන්නය. මේ අතර, ඔබ මනෝභාවය, කැළඹිලි සහ තෙහෙට්ටුව සමඟ පොරබදමින් සිටිය හැකිය.",
            "ඔබේ දරුවාගේ ශක්තිමත් පයින් රාත්\u200dරියේදී ඔබව රඳවා තබා ගනී - ඔබට බ්\u200dරැක්ස්ටන් හික්ස් හැකිලීම්ද දැනෙන්නට පුළුවන.",
            "ඔබේ දරුවා කඩා වැටෙනවා මෙන් දැනිය හැක. මේ අතර, ඔබේ ප්\u200dරසාරණය වන ගර්භාෂය අජීර්ණ හා හුස්ම හිරවීමක් ඇති කරයි.",
            "ඔබේ දරුවා දැන් රාත්තල් 4 ට වඩා ටිකක් බරින් යුක්ත වන විට, ඔබ ඇවිදිමින් සිටිය හැකිය - සහ ඇඳේ සුවපහසුව ලබා ගැනීමේ අපහසුතාවයක් ඇත.",
            "ඔබේ දරුවාගේ මධ්යම ස්නායු පද්ධතිය සහ පෙනහළු පරිණත වන අතර කරකැවිල්ල හා තෙහෙට්ටුව ඔබව මන්දගාමී කරයි.",
            "ඔබේ දරුවා ගර්භාෂය තුළ යම් යම් දේ කිරීමට තරම් වෙහෙසට පත් වී ඇත, නමුත් ඔබට තවමත් නිතර නිතර නාට්\u200dයමය චලනයන් දැනෙනු ඇත.",
            "ඔබේ දරුවා දිනකට අවුන්සයක් පමණ වැඩේ. ඔබ නියමිත දිනට ළඟා වන විට ඇයගේ ශ්\u200dරෝණිය තුළට වැටෙන බව ඔබට දැනෙනු ඇත.",
            "ඔබේ දරුවාගේ මොළය සහ පෙනහළු දිගටම පරිණත වේ. ඔබට වැඩි යෝනි ශ්\u200dරාවයක් හා ඉඳහිට හැකිලීම් ඇති විය හැක.",
            "ඔබේ දරුවාට ස්ථිර ග්\u200dරහණයක් ඇත, එය ඔබට ඉක්මනින් පුද්ගලිකව පරීක්ෂා කිරීමට හැකි වනු ඇත! මේ අතර, පූර්ව ක්ලැම්ප්සියා රෝග ලක්ෂණ ගැන විමසිල්ලෙන් සිටින්න.",
            "ඔබේ දරුවා මේ සතියේ පූර්ණ කාලීනව සිටින අතර ලෝකයට ආචාර කිරීමට බලා සිටී! ඔබේ. වතුර බෑගය කැඩී ගියහොත්, ඔබේ සෞඛ්\u200dය සේවා සැපයුම්කරු අමතන්න.",
            "ඔබේ දරුවා කුඩා වට්ටක්කා ප්\u200dරමාණයකි! ඔබ තවමත් ගැබ්ගෙන සිටී නම් කරදර නොවන්න - ඔබ නියමිත දිනය පසු කිරීම සාමාන්\u200dය දෙයකි.",
            "ඔබේ දරුවාට ඔබ තුළ වැඩි කාලයක් රැඳී සිටිය නොහැක. ඔබ දරු ප්\u200dරසූතියට ඉක්මනින් පොළඹවනු ඇත."};

    /**
     * Drawable resource ids per row, under the same indexing rule: row 0 shows pregnancy1 and row
     * 40 shows pregnancy41.
     */
    int images[] = {R.drawable.pregnancy1, R.drawable.pregnancy2, R.drawable.pregnancy3, R.drawable.pregnancy4, R.drawable.pregnancy5,
            R.drawable.pregnancy6, R.drawable.pregnancy7, R.drawable.pregnancy8, R.drawable.pregnancy9, R.drawable.pregnancy10,
            R.drawable.pregnancy11, R.drawable.pregnancy12, R.drawable.pregnancy13, R.drawable.pregnancy14, R.drawable.pregnancy15,
            R.drawable.pregnancy16, R.drawable.pregnancy17, R.drawable.pregnancy18, R.drawable.pregnancy19, R.drawable.pregnancy20,
            R.drawable.pregnancy21, R.drawable.pregnancy22, R.drawable.pregnancy23, R.drawable.pregnancy24, R.drawable.pregnancy25,
            R.drawable.pregnancy26, R.drawable.pregnancy27, R.drawable.pregnancy28, R.drawable.pregnancy29, R.drawable.pregnancy30,
            R.drawable.pregnancy31, R.drawable.pregnancy32, R.drawable.pregnancy33, R.drawable.pregnancy34, R.drawable.pregnancy35,
            R.drawable.pregnancy36, R.drawable.pregnancy37, R.drawable.pregnancy38, R.drawable.pregnancy39, R.drawable.pregnancy40,
            R.drawable.pregnancy41};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, which would otherwise return null.
        setContentView(R.layout.activity_pregnancy);

        Toolbar pregnancyToolbar = findViewById(R.id.pregnancyToolbar);
        // Installing the toolbar as the action bar makes getSupportActionBar non-null in the next
        // lines. It also routes the toolbar's up arrow to onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(pregnancyToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
        getSupportActionBar().setTitle("අම්මයි බබයි");

        listView = findViewById(R.id.pregnancyList);

        // The argument order matches the constructor's title, description and image parameters.
        // Swapping the two String arrays would still compile but put text in the wrong views.
        MyAdapter myAdapter = new MyAdapter(this, week, description, images);
        listView.setAdapter(myAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives with this fixed id, and finish() closes this activity to return to
        // the screen below it. Any other item falls straight through to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The base class still runs after finish(), so even for the home item the return value
        // comes from it.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds each list row from three parallel arrays by position. As an inner, non-static class
     * it can call the enclosing activity's getApplicationContext.
     */
    class MyAdapter extends ArrayAdapter<String> {

        Context context;
        String[] weekTitle;
        String[] weekDesc;
        /**
         * Drawable ids handed to setImageResource, one per row.
         */
        int[] pregImage;

        MyAdapter(Context c, String[] weekTitle, String[] weekDesc, int[] pregImage) {
            // ArrayAdapter takes weekTitle as its item list, so getCount equals weekTitle.length
            // and the other two arrays are never checked for length. The row layout and title id
            // given here matter only to the base getView, which this class overrides.
            super(c, R.layout.pregnancyrow, R.id.titleview, weekTitle);
            this.context = c;
            this.weekTitle = weekTitle;
            this.weekDesc = weekDesc;
            this.pregImage = pregImage;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The inflater is taken from the enclosing activity's application context, not from
            // the context field stored above.
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With parent passed and attachToRoot false, the row's layout params are resolved
            // against the ListView, which adds the row itself; AdapterView rejects direct addView
            // calls. Each call builds a fresh row, since convertView is not read.
            View row = layoutInflater.inflate(R.layout.pregnancyrow, parent, false);
            // These three ids must exist in pregnancyrow, or findViewById returns null and the
            // setters below throw NullPointerException.
            ImageView imageView = row.findViewById(R.id.imageView);
            TextView header = row.findViewById(R.id.titleview);
            TextView description = row.findViewById(R.id.descView);

            // For example, position 3 shows pregnancy4 with week[3] and description[3], the fourth
            // entry of each array.
            imageView.setImageResource(pregImage[position]);
            header.setText(weekTitle[position]);
            description.setText(weekDesc[position]);

            return row;
        }
    }
}
