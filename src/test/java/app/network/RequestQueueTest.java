/*
 * Sends real HTTP requests from a fresh RequestQueue to a local ApiServer on port 18081; both are
 * started for each test and stopped afterwards. call adds one PackageUtils request and waits for
 * one of its listeners. It returns the parsed JSON on success or the NetworkError on failure, and
 * checks that the listener ran on the main looper's thread. The check-in test depends on call
 * order, because the server keeps check-in state between its requests.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import apiserver.ApiServer;
import app.network.error.NetworkError;
import app.network.requests.PackageUtils;
import app.network.requests.QueueFactory;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RequestQueueTest {
    private ApiServer server;
    private RequestQueue queue;

    @Before
    public void setUp() throws Exception {
        // A new server for each test, so check-in counts start at zero, as the first assertion
        // expects.
        server = ApiServer.start(18081);
        queue = QueueFactory.newRequestQueue(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        queue.stop();
        server.stop();
    }

    /**
     * Both listeners record the current thread and the result. The loop idles the main looper and
     * sleeps 10 ms, up to 500 times (about 5 seconds), until a result arrives, because the
     * listeners are reached through the main looper.
     */
    private Object call(int method, String path, String body) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        AtomicReference<Thread> thread = new AtomicReference<>();
        queue.add(new PackageUtils(method, server.baseUrl() + path, body,
                response -> { thread.set(Thread.currentThread()); result.set(response); },
                error -> { thread.set(Thread.currentThread()); result.set(error); }));
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer for " + path, result.get());
        // Whichever listener ran, it must have run on the main thread.
        assertEquals(Looper.getMainLooper().getThread(), thread.get());
        return result.get();
    }

    @Test
    public void checkinAdvancesTheDayCountAndCoins() throws Exception {
        // Before any check-in there are zero days kept and today is not checked in.
        JSONObject before = (JSONObject) call(Request.Method.GET, "v2/Home/GetCheckinSetting", null);
        assertEquals(0, before.getJSONObject("model").getInt("checkinKeepDays"));
        assertFalse(before.getJSONObject("model").getBoolean("isTodayCheckin"));

        JSONObject checkin = (JSONObject) call(Request.Method.POST, "v2/Home/Checkin", "{\"checkinType\":0}");
        assertEquals(0, checkin.getInt("status"));
        int coin = checkin.getJSONObject("model").getInt("coin");
        // The coin award appears both in model and in ext, and the two must match.
        assertEquals(coin, checkin.getJSONObject("ext").getInt("coin"));

        JSONObject after = (JSONObject) call(Request.Method.GET, "v2/Home/GetCheckinSetting", null);
        assertEquals(1, after.getJSONObject("model").getInt("checkinKeepDays"));
        assertTrue(after.getJSONObject("model").getBoolean("isTodayCheckin"));
        // One check-in raises the kept days to 1, marks today done and leaves 0 remaining.
        assertEquals(0, after.getJSONObject("model").getInt("checkinRemain"));

        JSONObject again = (JSONObject) call(Request.Method.POST, "v2/Home/Checkin", "{\"checkinType\":0}");
        // A second check-in on the same day is refused with status 1.
        assertEquals(1, again.getInt("status"));
    }

    @Test
    public void unknownPathGivesAnErrorWithTheResponse() throws Exception {
        NetworkError error = (NetworkError) call(Request.Method.GET, "v2/nothing", null);
        // A path the server does not know comes back through the error listener, with the HTTP 404
        // status kept on networkResponse.
        assertEquals(404, error.networkResponse.statusCode);
    }
}
