package cylalin.universl.com.cylalin.nelaviliGee;

import cylalin.universl.com.cylalin.R;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows activity_nelavili_gee9 only, with no toolbar, listeners or ads.
 */
public class NelaviliGee9 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nelavili_gee9);
    }
}
