/*
 * Contract for a web bridge. It is initialized with an activity, a string and an ErrorCallback. It
 * sends GET, POST or general requests with a JSON body and delivers results through
 * ResponseCallback. It also exposes player-like state (playing, progress, loop, autoplay, level),
 * readiness flags, and coin and cash values.
 */
package ad.helper;

import android.app.Activity;

import org.json.JSONObject;

import ad.config2.WebClient;
import app.network.error.NetworkError;

public interface WebBridge {
    WebClient getClient();

    boolean isPlaying();

    void setAutoPlay(boolean z);

    void setProgress(double d);

    void fetchConfig(ActionDispatcher.RequestCallback requestCallback);

    boolean isReady();

    void sendGet(String str, String str2, JSONObject jSONObject, ResponseCallback responseCallback);

    void setLoop(boolean z);

    void setLevel(int i);

    double getProgress();

    void sendPost(String str, String str2, JSONObject jSONObject, ResponseCallback responseCallback);

    void initialize(Activity activity, String str, ErrorCallback errorCallback);

    void sendRequest(String str, String str2, JSONObject jSONObject, ResponseCallback responseCallback);

    boolean isEnabled();

    boolean isActive();

    boolean isExtraToolsEnabled();

    void setCoinCount(int coin);

    void setCashAmount(double cash);

    /**
     * Each request ends in either a NetworkError or a parsed JSON object.
     */
    public interface ResponseCallback {
        void onErrorResponse(NetworkError networkError);

        void onResponse(JSONObject jSONObject);
    }

    /**
     * Reports a failure message, or completion with two string values.
     */
    public interface ErrorCallback {
        void onError(String str);

        void onComplete(String str, String str2);
    }
}
