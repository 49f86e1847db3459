package cylalin.universl.com.cylalin.model;

import java.util.List;

/**
 * The posts of the web service's answer for each list: {"status":"ok","count":2,"posts":[…]}.
 */
public class Result {
    public List<Post> posts;
}
