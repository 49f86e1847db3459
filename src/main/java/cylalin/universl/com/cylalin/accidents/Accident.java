package cylalin.universl.com.cylalin.accidents;

import cylalin.universl.com.cylalin.FeedActivity;
import cylalin.universl.com.cylalin.model.Result;

import retrofit2.Call;

/**
 * Lists the titles of the web service's posts on accidents.
 */
public class Accident extends FeedActivity {

    @Override
    protected Call<Result> posts() {
        return service.getPosts("accident");
    }
}
