/*
 * Reports whether Android has an active network; true means one exists, not that the internet is
 * reachable.
 */
package cylalin.universl.com.cylalin.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public class InternetConnection {

    public static boolean checkConnection(Context context){
        // requireNonNull throws NullPointerException when the connectivity service is unavailable.
        NetworkInfo activeNetwork = ((ConnectivityManager)
                Objects.requireNonNull(context.getSystemService(Context.CONNECTIVITY_SERVICE)))
                .getActiveNetworkInfo();
        return activeNetwork != null;}

}
