/*
 * Lists only the uploads whose user id equals the mobile that RasikaHawula stored under PROFILE
 * and MOBILE, and asks before deleting one. It fetches the same list as RasikaHawula through
 * posts(), and show filters it on the device. A tap reads the tapped row from mine by position,
 * and confirming sends the delete with reload as its done step.
 */
package cylalin.universl.com.cylalin.rasikaHawula;

import cylalin.universl.com.cylalin.FeedActivity;
import cylalin.universl.com.cylalin.R;
import cylalin.universl.com.cylalin.model.Post;
import cylalin.universl.com.cylalin.model.Result;
import cylalin.universl.com.cylalin.utils.Constant;
import cylalin.universl.com.cylalin.webservice.ApiClient;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The uploads sent from the kept mobile; a tap asks whether to delete one.
 */
public class ProfileActivity extends FeedActivity {

    /**
     * Holds the rows on screen, and the click listener reads it by position, so show replaces it
     * and the adapter together.
     */
    List<Post> mine = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position matches mine because show builds the adapter from that same list.
                final Post post = mine.get(position);
                new AlertDialog.Builder(ProfileActivity.this)
                        .setMessage(R.string.delete_post)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // ApiClient.send calls reload only for a successful answer; with
                                // no network it shows a toast and sends nothing.
                                ApiClient.send(ProfileActivity.this, service.deletePost(post.id), reload);
                            }
                        })
                        .setNegativeButton(android.R.string.no, null)
                        .show();
            }
        });
    }

    @Override
    protected Call<Result> posts() {
        return service.getUserUploads(Constant.GET_USER_UPLOADS);
    }

    @Override
    protected void show(List<Post> posts) {
        // Null until an upload has stored a mobile; then no post's userId equals it, and the list
        // is empty.
        String mobile = getSharedPreferences(RasikaHawula.PROFILE, MODE_PRIVATE).getString(RasikaHawula.MOBILE, null);
        mine = new ArrayList<>();
        for (Post post : posts) {
            // Uploads with a null userId are skipped, not matched.
            if (post.userId != null && post.userId.equals(mobile)) {
                mine.add(post);
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mine));
    }
}
