/*
 * Retrofit declarations for the posts web service: category and recent post lists, user uploads, a
 * multipart upload, delete and like. Each returns a Call the caller must execute or enqueue, and
 * relative paths resolve against the Retrofit base URL.
 */
package cylalin.universl.com.cylalin.webservice;

import cylalin.universl.com.cylalin.model.Result;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface APIService {

    @GET("get_category_posts")
    Call<Result> getPosts(@Query("slug") String slug);

    @GET("get_recent_posts")
    Call<Result> getRecentPosts();

    /**
     * Takes a full URL that replaces the base URL for this request.
     */
    @GET
    Call<Result> getUserUploads(@Url String url);

    /**
     * Sends three text parts and any number of file parts; the mobile argument fills user_id.
     */
    @Multipart
    @POST("Usererposts")
    Call<ResponseBody> uploadMultiple(
            @Part("title") RequestBody title,
            @Part("user_name") RequestBody name,
            @Part("user_id") RequestBody mobile,
            @Part List<MultipartBody.Part> files);

    @DELETE("Usererposts/{id}")
    Call<ResponseBody> deletePost(@Path("id") long post_id);

    @PUT("Like/{id}")
    Call<ResponseBody> likePost(@Path("id") long post_id);
}
