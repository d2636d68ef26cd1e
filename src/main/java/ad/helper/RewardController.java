/*
 * Routes every API call through one WebClient that is built on first use. sendGet, sendPost and
 * sendRequest join base url and path and pick the HTTP method. fetchConfig fetches the app config
 * and folds its "switches" into three flags before handing the config on. initialize loads a page
 * as text. The switch, coin and cash accessors are synchronized, while the playback fields are
 * read and written without the lock.
 */
package ad.helper;

import android.app.Activity;

import org.json.JSONObject;

import ad.config2.WebClient;
import ads.select.ServerConfig;
import app.network.Request;
import app.network.error.NetworkError;
import sdk.core.common.AppGlobals;

/**
 * The web bridge behind AdSdk.getMetricsHelper(): sends the app's API requests (url + path, no
 * separator added) through a WebClient, keeps the user's coin and cash amounts, and holds the
 * feature switches from the app config ("switches" object).
 */
public class RewardController implements WebBridge {
    /**
     * Appended straight to ServerConfig.getClientKey() by join, with no separator in between.
     */
    private static final String CONFIG_PATH = "v2/Home/GetAppJsonConfig";

    private WebClient client;
    private boolean enabled = true;
    private boolean active;
    private boolean extraTools = true;
    private int coinCount;
    private double cashAmount;
    private boolean playing;
    private boolean autoPlay;
    private boolean loop;
    private int level;
    private double progress;

    @Override
    public synchronized WebClient getClient() {
        // Built from the application context inside this synchronized method, so two threads
        // calling at once still get one client.
        if (client == null) {
            client = new WebClient(AppGlobals.application);
        }
        return client;
    }

    @Override
    public boolean isReady() {
        // True only once some request has built the client. It builds nothing itself and reads the
        // field without the lock.
        return client != null;
    }

    @Override
    public void sendGet(String url, String path, JSONObject params, ResponseCallback callback) {
        getClient().send(Request.Method.GET, join(url, path), params, callback);
    }

    @Override
    public void sendPost(String url, String path, JSONObject params, ResponseCallback callback) {
        getClient().send(Request.Method.POST, join(url, path), params, callback);
    }

    /** GET without params, POST with them. */
    @Override
    public void sendRequest(String url, String path, JSONObject params, ResponseCallback callback) {
        // Example: null params send a GET to url+path. Empty params {} still send a POST whose
        // body is "{}".
        int method = params == null ? Request.Method.GET : Request.Method.POST;
        getClient().send(method, join(url, path), params, callback);
    }

    @Override
    public void fetchConfig(ActionDispatcher.RequestCallback requestCallback) {
        sendGet(ServerConfig.getClientKey(), CONFIG_PATH, null, new ResponseCallback() {
            @Override
            public void onErrorResponse(NetworkError networkError) {
                if (requestCallback != null) requestCallback.onResult(null);
            }

            @Override
            public void onResponse(JSONObject response) {
                // The config may arrive wrapped in a "model" object or as the whole response, and
                // both shapes are accepted.
                JSONObject config = response.optJSONObject("model");
                if (config == null) config = response;
                // A missing "switches" object leaves the flags as they are. The callback still
                // gets the config.
                applySwitches(config.optJSONObject("switches"));
                if (requestCallback != null) requestCallback.onResult(config);
            }
        });
    }

    /** Loads the page at url (relative paths are on the page host) and reports its text. */
    @Override
    public void initialize(Activity activity, String url, ErrorCallback errorCallback) {
        // Anything starting with "http" (which includes "https") is used as is. Otherwise the url
        // is joined to the page host, for example "a/b.html" becomes getDmKey() + "a/b.html", and
        // a null url gives the host alone.
        final String target = url != null && url.startsWith("http") ? url : join(ServerConfig.getDmKey(), url);
        getClient().load(target,
                text -> {
                    if (errorCallback != null) errorCallback.onComplete(target, text);
                },
                error -> {
                    // A null error gives "". An error whose message is null gives the text "null",
                    // from String.valueOf.
                    if (errorCallback != null) errorCallback.onError(error == null ? "" : String.valueOf(error.getMessage()));
                });
    }

    private synchronized void applySwitches(JSONObject switches) {
        if (switches == null) {
            return;
        }
        // A key missing from switches keeps the current value, so a partial object changes only
        // what it names. Before any config arrives, enabled is true, active is false and
        // extraTools is true.
        enabled = switches.optBoolean("toolDialogs", enabled);
        active = switches.optBoolean("sandbox", active);
        extraTools = switches.optBoolean("extraTools", extraTools);
    }

    private static String join(String url, String path) {
        return (url == null ? "" : url) + (path == null ? "" : path);
    }

    @Override
    public synchronized boolean isEnabled() {
        return enabled;
    }

    @Override
    public synchronized boolean isActive() {
        return active;
    }

    @Override
    public synchronized boolean isExtraToolsEnabled() {
        return extraTools;
    }

    @Override
    public synchronized void setCoinCount(int coin) {
        coinCount = coin;
    }

    public synchronized int getCoinCount() {
        return coinCount;
    }

    @Override
    public synchronized void setCashAmount(double cash) {
        cashAmount = cash;
    }

    public synchronized double getCashAmount() {
        return cashAmount;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        // Setting auto-play also sets playing to the same value. No other method in this class
        // changes playing.
        playing = autoPlay;
    }

    @Override
    public void setProgress(double progress) {
        this.progress = progress;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public double getProgress() {
        return progress;
    }
}
