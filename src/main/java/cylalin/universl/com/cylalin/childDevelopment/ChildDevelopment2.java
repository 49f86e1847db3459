/*
 * Inflates one fixed layout as the whole screen, making no service call and keeping no state.
 */
package cylalin.universl.com.cylalin.childDevelopment;

import cylalin.universl.com.cylalin.R;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows activity_child_development2 only, with no toolbar, listeners or ads.
 */
public class ChildDevelopment2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate must run first so AppCompat is set up before the layout is inflated.
        setContentView(R.layout.activity_child_development2);
    }
}
