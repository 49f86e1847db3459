/*
 * Sub-menu of four image tiles, each starting its own ChildDevelopment6_1 to ChildDevelopment6_4
 * screen, under a toolbar whose back arrow closes it. onCreate inflates the layout, installs the
 * toolbar and wires the listeners; unlike the ChildDevelopment menu, it loads no ad.
 */
package cylalin.universl.com.cylalin.childDevelopment;

import cylalin.universl.com.cylalin.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class ChildDevelopment6 extends AppCompatActivity {

    /**
     * Shared by the four listeners; each overwrites it and starts the activity immediately.
     */
    Intent intent;

    private ImageView childDevelopment6_1;
    private ImageView childDevelopment6_2;
    private ImageView childDevelopment6_3;
    private ImageView childDevelopment6_4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating first is required, because the toolbar and tile lookups below return null
        // otherwise.
        setContentView(R.layout.activity_child_development6);

        Toolbar toolbar_pregnancy = findViewById(R.id.pregnancyToolbar);
        // Makes the toolbar the action bar, so the getSupportActionBar calls below configure this
        // view.
        setSupportActionBar(toolbar_pregnancy);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
        getSupportActionBar().setTitle("දරුවා හා සමාජය");

        childDevelopment6_1 = findViewById(R.id.childDevelopment6_1);
        childDevelopment6_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // View id, field and target class all carry the same 6_N suffix; adding a tile
                // means adding all three plus a matching view in activity_child_development6.
                intent = new Intent(ChildDevelopment6.this.getApplicationContext(),ChildDevelopment6_1.class);
                startActivity(intent);
            }
        });

        childDevelopment6_2 = findViewById(R.id.childDevelopment6_2);
        childDevelopment6_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(ChildDevelopment6.this.getApplicationContext(),ChildDevelopment6_2.class);
                startActivity(intent);
            }
        });

        childDevelopment6_3 = findViewById(R.id.childDevelopment6_3);
        childDevelopment6_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(ChildDevelopment6.this.getApplicationContext(),ChildDevelopment6_3.class);
                startActivity(intent);
            }
        });

        childDevelopment6_4 = findViewById(R.id.childDevelopment6_4);
        childDevelopment6_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(ChildDevelopment6.this.getApplicationContext(),ChildDevelopment6_4.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is the toolbar back arrow; finish returns to the calling screen, while the
        // superclass still supplies the return value.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
