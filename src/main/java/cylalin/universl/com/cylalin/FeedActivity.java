/*
 * Fetches a list of posts from the web service and shows each post's title as one row. onCreate
 * inflates the view returned by layout() and gives the toolbar an up arrow. It then sets listView
 * and service and calls load(). load() passes the Call from posts() to ApiClient.send, and its
 * callback hands the answer's posts to show(). Overriding posts() or layout() changes what is
 * listed and how it is laid out. The reload callback lets a screen refresh the list after a change
 * by running load() again.
 */
package cylalin.universl.com.cylalin;

import cylalin.universl.com.cylalin.model.Post;
import cylalin.universl.com.cylalin.model.Result;
import cylalin.universl.com.cylalin.webservice.APIService;
import cylalin.universl.com.cylalin.webservice.ApiClient;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Lists the titles of the web service's recent posts. The screens that list other posts extend
 * it with their own call.
 */
public class FeedActivity extends AppCompatActivity {

    protected ListView listView;
    protected APIService service;

    /**
     * Reloads the list once the service has taken a change.
     */
    protected final ApiClient.Done<ResponseBody> reload = new ApiClient.Done<ResponseBody>() {
        @Override
        public void with(ResponseBody body) {
            load();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        Toolbar toolbar = findViewById(R.id.pregnancyToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);

        // Both fields must be set before load(), since posts() reads service and show() writes to
        // listView.
        listView = findViewById(R.id.postList);
        service = ApiClient.create();
        load();
    }

    protected int layout() {
        return R.layout.activity_feed;
    }

    protected Call<Result> posts() {
        return service.getRecentPosts();
    }

    protected void load() {
        ApiClient.send(this, posts(), new ApiClient.Done<Result>() {
            @Override
            public void with(Result result) {
                show(result.posts);
            }
        });
    }

    protected void show(List<Post> posts) {
        List<String> titles = new ArrayList<>();
        for (Post post : posts) {
            titles.add(post.title);
        }
        // Each call builds a new adapter, so a reload replaces the rows instead of adding to them.
        // An empty posts list leaves the list view empty.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
