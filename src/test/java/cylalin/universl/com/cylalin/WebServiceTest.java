/*
 * Runs the feed, accident, upload, like and delete screens against one MockWebServer and checks
 * each request line and the rows that the answers produce. setUp makes the server serve TLS with
 * keys from ApiServer and tunnel each CONNECT, so every API call is recorded as a CONNECT followed
 * by the real request. Answers are queued before the step that asks for them, and request skips
 * the CONNECTs to take the requests in order. awaitRows and awaitToast turn the main looper until
 * the callbacks posted from OkHttp's thread have run.
 */
package cylalin.universl.com.cylalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import cylalin.universl.com.cylalin.accidents.Accident;
import cylalin.universl.com.cylalin.rasikaHawula.ProfileActivity;
import cylalin.universl.com.cylalin.rasikaHawula.RasikaHawula;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * The screens that use the web service, against MockWebServer as the proxy that BASE_URL's
 * requests tunnel through, and as the HTTPS server at the tunnel's end.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {

    /**
     * Path prefix every checked request line must start with.
     */
    private static final String API = "/apps/cylalin/Api/";
    private final MockWebServer server = new MockWebServer();

    /**
     * Serves with the stand-in ApiServer's key for api.example (a class of the default package, so
     * reached by name), which the app trusts, through Robolectric's Conscrypt.
     */
    @Before
    public void setUp() throws Exception {
        // The same file path is handed to keys and named as the trust store.
        String keys = "target/test-api.p12";
        SSLContext tls = SSLContext.getInstance("TLS", "Conscrypt");
        tls.init((KeyManager[]) Class.forName("ApiServer").getMethod("keys", String.class).invoke(null, keys), null, null);
        System.setProperty("javax.net.ssl.trustStore", keys);
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        // Keeps MockWebServer's per-request info logging out of the test output.
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        // True asks the server to act as a tunnel proxy, expecting a CONNECT before the TLS
        // handshake on each connection.
        server.useHttps(tls.getSocketFactory(), true);
        server.setDispatcher(new QueueDispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // CONNECT requests get the upgrade answer and take nothing from the queue, so the
                // queue holds only the API's answers, in order.
                return request.getMethod().equals("CONNECT") ? peek() : super.dispatch(request);
            }

            @Override
            public MockResponse peek() {
                // Always reporting the upgrade ends tunnel setup after each CONNECT and never
                // consumes a queued answer.
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        server.start();
        // Sends HTTPS through the mock proxy; tearDown clears these so later tests are not routed
        // here.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    private void answer(String posts) {
        // count is always 0 whatever the posts, and posts may be empty, as answer("") gives.
        server.enqueue(new MockResponse().setBody("{\"status\":\"ok\",\"count\":0,\"posts\":[" + posts + "]}"));
    }

    private static String upload(int id, String title, String mobile, int likes) {
        // user_name is fixed, so each row's text differs only by title, mobile and likes.
        return "{\"id\":" + id + ",\"title\":\"" + title + "\",\"user_name\":\"Nimali\",\"user_id\":\"" + mobile + "\",\"likes\":" + likes + "}";
    }

    private RecordedRequest request(String method, String url) throws InterruptedException {
        RecordedRequest request = null;
        // Up to 250 polls of 20 ms, about five seconds, skipping the CONNECT that opens each
        // tunnel.
        for (int i = 0; i < 250 && (request == null || request.getMethod().equals("CONNECT")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            request = server.takeRequest(20, TimeUnit.MILLISECONDS);
        }
        // Asserting the whole request line checks the method, the path and any query together.
        assertEquals(method + " " + API + url + " HTTP/1.1", request.getRequestLine());
        return request;
    }

    /** Fills the upload form as Nimali with the title, and taps upload. */
    private static void submit(Activity rasika, String title) {
        ((EditText) rasika.findViewById(R.id.postTitle)).setText(title);
        ((EditText) rasika.findViewById(R.id.userName)).setText("Nimali");
        ((EditText) rasika.findViewById(R.id.mobile)).setText("0771234567");
        // The click runs the field check and, when the fields are filled, opens the picker.
        rasika.findViewById(R.id.upload).performClick();
    }

    /** Runs the main looper until the list shows the rows, as the answers arrive on OkHttp's thread. */
    private static void awaitRows(Activity activity, String... rows) throws InterruptedException {
        ListView list = activity.findViewById(R.id.postList);
        StringBuilder shown = new StringBuilder();
        // Rows are joined with a bar, so no rows gives the empty string, and a list with no
        // adapter yet reads as empty too.
        for (int i = 0; i < 250 && !shown.toString().equals(String.join("|", rows)); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            shown.setLength(0);
            for (int row = 0; list.getAdapter() != null && row < list.getAdapter().getCount(); row++) {
                // Each row's text is its item's string form, which is the text the adapter shows.
                shown.append(row == 0 ? "" : "|").append(list.getAdapter().getItem(row));
            }
        }
        assertEquals(String.join("|", rows), shown.toString());
    }

    private static void awaitToast(int text) throws InterruptedException {
        // Waits until any toast appears, then checks its text, so toasts must be reset between
        // steps.
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedListsRecentTitles() throws Exception {
        // Rows should appear in the answer's order, newest first.
        answer("{\"id\":2,\"title\":\"Newer\"},{\"id\":1,\"title\":\"Older\"}");
        Activity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();
        request("GET", "get_recent_posts");
        awaitRows(feed, "Newer", "Older");
    }

    @Test
    public void accidentListsItsCategory() throws Exception {
        answer("{\"id\":3,\"title\":\"Burns\"}");
        Activity accident = Robolectric.buildActivity(Accident.class).setup().get();
        request("GET", "get_category_posts?slug=accident");
        awaitRows(accident, "Burns");
    }

    @Test
    public void uploadShowsInListAndProfile() throws Exception {
        // The empty answer serves the list loaded at setup.
        answer("");
        RasikaHawula rasika = Robolectric.buildActivity(RasikaHawula.class).setup().get();
        request("GET", "Usererposts");
        submit(rasika, "Bath time");

        // The field check passed, so the picker intent must be the one started for a result.
        Intent pick = shadowOf(rasika).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT + " image/* true",
                pick.getAction() + " " + pick.getType() + " " + pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Uri first = Uri.parse("content://media/one.png");
        Uri second = Uri.parse("content://media/two.png");
        shadowOf(rasika.getContentResolver()).registerInputStream(first, new ByteArrayInputStream(new byte[]{1, 2}));
        shadowOf(rasika.getContentResolver()).registerInputStream(second, new ByteArrayInputStream(new byte[]{3}));
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("images", first));
        picked.getClipData().addItem(new ClipData.Item(second));
        // Queued in request order: the upload's answer first, then the list that reload fetches.
        server.enqueue(new MockResponse().setBody("{\"status\":\"ok\",\"id\":7}"));
        answer(upload(7, "Bath time", "0771234567", 0));
        shadowOf(rasika).receiveResult(pick, Activity.RESULT_OK, picked);

        // The body is multipart, so checking substrings covers the part names, the field values
        // and both filenames.
        String sent = request("POST", "Usererposts").getBody().readUtf8();
        for (String part : new String[]{"name=\"title\"", "Bath time", "name=\"user_name\"", "Nimali", "name=\"user_id\"", "0771234567",
                "filename=\"one.png\"", "filename=\"two.png\""}) {
            assertTrue(part, sent.contains(part));
        }
        // The GET after the POST shows that reload ran after the upload succeeded.
        request("GET", "Usererposts");
        awaitRows(rasika, "Bath time\nNimali  ♥ 0");

        answer(upload(7, "Bath time", "0771234567", 0) + "," + upload(8, "Other", "0719999999", 0));
        // The earlier submit stored the mobile, so the profile keeps the first upload and drops
        // the one with another mobile.
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, new Intent().putExtra("profile", "uploaded")).setup().get();
        request("GET", "Usererposts");
        awaitRows(profile, "Bath time\nNimali  ♥ 0");
    }

    @Test
    public void tapLikesAnUpload() throws Exception {
        answer(upload(7, "Bath time", "0771234567", 2));
        RasikaHawula rasika = Robolectric.buildActivity(RasikaHawula.class).setup().get();
        awaitRows(rasika, "Bath time\nNimali  ♥ 2");
        // The like's answer, then the list reload fetches with three likes.
        server.enqueue(new MockResponse().setBody("{\"status\":\"ok\",\"likes\":3}"));
        answer(upload(7, "Bath time", "0771234567", 3));
        ListView list = rasika.findViewById(R.id.postList);
        list.performItemClick(null, 0, 0);
        // The list loaded at setup was never taken from the server, so its GET comes out before
        // the PUT.
        request("GET", "Usererposts");
        request("PUT", "Like/7");
        awaitRows(rasika, "Bath time\nNimali  ♥ 3");
    }

    @Test
    public void profileDeletesAfterAsking() throws Exception {
        // commit writes synchronously, so the mobile is stored before the profile reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("profile", Context.MODE_PRIVATE).edit().putString("mobile", "0771234567").commit();
        answer(upload(7, "Bath time", "0771234567", 0));
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, new Intent().putExtra("profile", "uploaded")).setup().get();
        awaitRows(profile, "Bath time\nNimali  ♥ 0");
        server.enqueue(new MockResponse().setBody("{\"status\":\"ok\"}"));
        // Empty list for the reload after the delete, so the last awaitRows waits for the row to
        // go.
        answer("");
        ((ListView) profile.findViewById(R.id.postList)).performItemClick(null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // As in the like test, the setup GET comes out first, then the DELETE.
        request("GET", "Usererposts");
        request("DELETE", "Usererposts/7");
        awaitRows(profile);
    }

    @Test
    public void failuresToastAndSendNothing() throws Exception {
        answer("");
        RasikaHawula rasika = Robolectric.buildActivity(RasikaHawula.class).setup().get();
        request("GET", "Usererposts");
        // An empty title fails the check, so a toast shows and no picker starts.
        submit(rasika, "");
        awaitToast(R.string.fill_all);
        assertNull(shadowOf(rasika).getNextStartedActivityForResult());

        ShadowToast.reset();
        // A 500 answer is not successful, so send shows the failure toast.
        server.enqueue(new MockResponse().setResponseCode(500));
        Robolectric.buildActivity(FeedActivity.class).setup();
        awaitToast(R.string.load_failed);

        ShadowToast.reset();
        // With the server shut down the connection fails, giving the same toast.
        server.shutdown();
        Robolectric.buildActivity(FeedActivity.class).setup();
        awaitToast(R.string.load_failed);

        ShadowToast.reset();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // No active network makes send toast before enqueuing, so the check needs no wait.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(FeedActivity.class).setup();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
        // Two calls, each with the CONNECT of its own tunnel.
        assertEquals(4, server.getRequestCount());
    }
}
