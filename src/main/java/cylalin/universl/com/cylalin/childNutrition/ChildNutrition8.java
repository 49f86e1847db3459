package cylalin.universl.com.cylalin.childNutrition;

import cylalin.universl.com.cylalin.R;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows activity_child_nutrition8 only, with no toolbar, listeners or ads.
 */
public class ChildNutrition8 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_nutrition8);
    }
}
