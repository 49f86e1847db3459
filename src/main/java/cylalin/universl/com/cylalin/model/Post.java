package cylalin.universl.com.cylalin.model;

import com.google.gson.annotations.SerializedName;

/**
 * One post of the web service: a blog post, or a user's upload with its sender and likes.
 */
public class Post {
    public long id;
    public String title;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_id")
    public String userId;
    public int likes;

    /**
     * An upload's row: its title, who sent it and its likes.
     */
    @Override
    public String toString() {
        return title + "\n" + userName + "  ♥ " + likes;
    }
}
