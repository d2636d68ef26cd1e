/*
 * A JUnit rule that starts an ApiServer on a fixed port before each test and stops it afterwards.
 * It sends GET and POST requests through a RewardController bridge at the server's base URL. The
 * config consumer edits the loaded default JSON before the server is built. Replies arrive
 * asynchronously: await passes a callback to the sender, then alternates main-looper time with
 * real sleeps until an answer or a network error arrives.
 */
package ad.helper;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import apiserver.ApiServer;
import app.network.error.NetworkError;

/** Starts the stand-in API server for one test and sends requests through the app's web bridge. */
public class ApiServerRule extends ExternalResource {
    private final int port;
    private final Consumer<JsonObject> config;
    private ApiServer server;
    /**
     * Public, so tests can call other bridge methods directly and pass their callbacks to await.
     */
    public final RewardController bridge = new RewardController();

    public ApiServerRule(int port) {
        // A no-op consumer leaves the default config unchanged.
        this(port, config -> { });
    }

    /** The server runs with the default config as {@code config} changes it. */
    public ApiServerRule(int port, Consumer<JsonObject> config) {
        this.port = port;
        this.config = config;
    }

    @Override
    protected void before() throws Throwable {
        JsonObject json = ApiServer.loadConfig(Paths.get(ApiServer.DEFAULT_CONFIG));
        // Runs before the server is constructed, so a test's edits are in place from the first
        // request.
        config.accept(json);
        server = new ApiServer(port, json);
        server.start();
    }

    @Override
    protected void after() {
        // Stopping frees the port, so the next test in the class can bind it again.
        server.stop();
    }

    public String base() {
        return server.baseUrl();
    }

    public JSONObject get(String path, JSONObject params) throws InterruptedException {
        return (JSONObject) await(cb -> bridge.sendGet(base(), path, params, cb));
    }

    public JSONObject post(String path, JSONObject params) throws InterruptedException {
        return (JSONObject) await(cb -> bridge.sendPost(base(), path, params, cb));
    }

    /** The server's clock moves on a day. */
    public void passDay() {
        server.passDays(1);
    }

    /** The user's coins as the server counts them. */
    public int coins() throws Exception {
        // The coin total is read from the ext block of v1/getuser.
        return get("v1/getuser", null).getJSONObject("ext").getInt("coin");
    }

    /**
     * The result is either a JSONObject or a NetworkError. Callers that cast it to JSONObject get
     * a ClassCastException when a network error was returned.
     */
    public Object await(java.util.function.Consumer<WebBridge.ResponseCallback> send) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        send.accept(new WebBridge.ResponseCallback() {
            @Override
            public void onErrorResponse(NetworkError networkError) {
                result.set(networkError);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                result.set(jsonObject);
            }
        });
        // Up to 500 rounds of 10 ms looper time plus a 10 ms real sleep, so a silent server fails
        // after about 5 seconds of real time or more.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // A callback that stores null leaves the reference empty, so it also ends in this failure.
        assertNotNull("no answer", result.get());
        return result.get();
    }
}
