package cylalin.universl.com.cylalin.model;

import java.util.List;

/**
 * The web service's answer for each list: {"status":"ok","count":2,"posts":[…]}.
 */
public class Result {
    public String status;
    public int count;
    public List<Post> posts;
}
