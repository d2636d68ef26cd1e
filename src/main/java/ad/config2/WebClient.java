package ad.config2;

import android.content.Context;
import android.net.Uri;

import java.util.Iterator;

import org.json.JSONObject;

import ad.helper.WebBridge;
import app.network.Request;
import app.network.RequestQueue;
import app.network.requests.PackageUtils;
import app.network.requests.QueueFactory;
import app.network.requests.UserSession;
import app.network.ResponseCallbacks;

/**
 * Sends the app's API requests through its request queue. GET puts the params into the query
 * string, POST sends them as a JSON body; the JSON answer or the error reaches the callback on the
 * main thread.
 */
public class WebClient {
    private final RequestQueue queue;

    public WebClient(Context context) {
        queue = QueueFactory.newRequestQueue(context);
    }

    public void send(int method, String url, JSONObject params, WebBridge.ResponseCallback callback) {
        String body = null;
        if (method == Request.Method.GET) {
            url = appendQuery(url, params);
        } else {
            body = params == null ? "{}" : params.toString();
        }
        PackageUtils request = new PackageUtils(method, url, body,
                response -> {
                    if (callback != null) callback.onResponse(response);
                },
                error -> {
                    if (callback != null) callback.onErrorResponse(error);
                });
        request.setShouldCache(false);
        queue.add(request);
    }

    /** GETs url and hands over the answer as text (a page, for example). */
    public void load(String url, ResponseCallbacks.Listener<String> listener, ResponseCallbacks.ErrorListener errorListener) {
        UserSession request = new UserSession(url, listener, errorListener);
        request.setShouldCache(false);
        queue.add(request);
    }

    private static String appendQuery(String url, JSONObject params) {
        if (params == null || params.length() == 0) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            builder.appendQueryParameter(key, String.valueOf(params.opt(key)));
        }
        return builder.build().toString();
    }
}
