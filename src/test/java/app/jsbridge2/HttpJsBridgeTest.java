/*
 * Starts a local ApiServer on port 18130 for each test and stops it afterwards. Bridge calls run
 * on a single worker thread, off the main looper, while the test thread keeps idling the main
 * looper until each call is done. Results are checked as JSON, or as null where a bridge refuses a
 * host other than the app's own.
 */
package app.jsbridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import apiserver.ApiServer;
import app.ads.popup.CaptchaActivity;

/** A page calls the bridge's doGet/doPost from the WebView's JavaScript thread and gets the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class HttpJsBridgeTest {
    private ApiServer server;
    /**
     * One thread for all calls, so the bridge calls in a test run one after another and never on
     * the main thread.
     */
    private final ExecutorService jsThread = Executors.newSingleThreadExecutor();

    @Before
    public void start() throws Exception {
        server = ApiServer.start(18130);
    }

    @After
    public void stop() {
        // shutdownNow interrupts any call still running before the server goes away.
        jsThread.shutdownNow();
        server.stop();
    }

    /**
     * Submits the call, then sleeps 20 ms and idles the main looper on each round while it is not
     * done, for at most 200 rounds (about 4 seconds), so work the bridge posts to the main thread
     * can run. get returns the answer or rethrows the call's failure, and it blocks if the call
     * never finished.
     */
    private String callFromPage(Callable<String> call) throws Exception {
        Future<String> answer = jsThread.submit(call);
        for (int i = 0; i < 200 && !answer.isDone(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer.get();
    }

    @Test
    public void doGetReturnsTheServersUser() throws Exception {
        HttpJsBridge bridge = new HttpJsBridge();
        String body = callFromPage(() -> bridge.doGet(server.baseUrl() + "v1/getuser"));
        assertNotNull(body);
        JSONObject json = new JSONObject(body);
        // status 0 and a model holding a userId is the server's success shape for getuser.
        assertEquals(0, json.getInt("status"));
        assertNotNull(json.getJSONObject("model").getString("userId"));
    }

    @Test
    public void doPostReturnsTheServersAnswer() throws Exception {
        HttpJsBridge bridge = new HttpJsBridge();
        // The body goes out encrypted with a cipher whose name is hidden (""), so only calls that need no body parameters get through.
        String body = callFromPage(() -> bridge.doPost(server.baseUrl() + "Home/GetCheckinSetting", "{}"));
        assertNotNull(body);
        JSONObject json = new JSONObject(body);
        assertEquals(0, json.getInt("status"));
        assertNotNull(json.getJSONObject("model"));
    }

    @Test
    public void bridgesAnswerOnlyTheAppsOwnHost() throws Exception {
        // The app's host is 127.0.0.1 (manifest QFQ_DM); "localhost" is the same server under another host name.
        String other = "http://localhost:18130/";
        HttpJsBridge bridge = new HttpJsBridge();
        // The captcha bridge is built with no activity, and its HTTP calls still work, as the last
        // check shows.
        CaptchaActivity.CaptchaJsBridge captcha = new CaptchaActivity.CaptchaJsBridge(null);
        // Each call to the other host name gets null from both bridges, while the same server
        // under the app's host answers.
        assertNull(callFromPage(() -> bridge.doGet(other + "v1/getuser")));
        assertNull(callFromPage(() -> bridge.doPost(other + "Home/GetCheckinSetting", "{}")));
        assertNull(callFromPage(() -> captcha.doGet(other + "v1/getuser")));
        assertNull(callFromPage(() -> captcha.doPost(other + "Home/GetCheckinSetting", "{}")));
        assertNotNull(callFromPage(() -> captcha.doGet(server.baseUrl() + "v1/getuser")));
    }
}
