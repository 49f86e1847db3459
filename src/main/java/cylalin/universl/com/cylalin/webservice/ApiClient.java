package cylalin.universl.com.cylalin.webservice;

import cylalin.universl.com.cylalin.R;
import cylalin.universl.com.cylalin.utils.Constant;
import cylalin.universl.com.cylalin.utils.InternetConnection;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one place that creates APIService: Retrofit on Constant.BASE_URL with the Gson converter,
 * its callbacks run on the main thread.
 */
public class ApiClient {

    public interface Done<T> {
        void with(T body);
    }

    public static APIService create() {
        final Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        main.post(command);
                    }
                })
                .build()
                .create(APIService.class);
    }

    /**
     * Runs the call and hands a successful answer to done; with no network, or when the call
     * fails, a toast says so.
     */
    public static <T> void send(final Context context, Call<T> call, final Done<T> done) {
        if (!InternetConnection.checkConnection(context)) {
            Toast.makeText(context, R.string.no_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    done.with(response.body());
                } else {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Toast.makeText(context, R.string.load_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
