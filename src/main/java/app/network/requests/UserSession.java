/*
 * Fetches a URL with GET and hands the body to its listener as UTF-8 text, unparsed, along with a
 * cache entry built from the response.
 */
package app.network.requests;

import java.nio.charset.StandardCharsets;

import app.network.Cache;
import app.network.HttpResponse;
import app.network.Request;
import app.network.ResponseCallbacks;

/**
 * A GET whose answer is handed over as text.
 */
public class UserSession extends Request<String> {
    private final Object lock = new Object();
    private ResponseCallbacks.Listener<String> listener;

    public UserSession(String url, ResponseCallbacks.Listener<String> listener, ResponseCallbacks.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected void onCanceled() {
        synchronized (lock) {
            // Cancel drops the listener, so a late deliverResponse does nothing.
            listener = null;
        }
    }

    @Override
    protected ResponseCallbacks<String> parseNetworkResponse(HttpResponse response) {
        // Decoding bytes into a String does not throw, so this always yields a success result.
        return ResponseCallbacks.success(new String(response.data, StandardCharsets.UTF_8), Cache.Entry.fromResponse(response));
    }

    @Override
    protected void deliverResponse(String response) {
        ResponseCallbacks.Listener<String> l;
        synchronized (lock) {
            l = listener;
        }
        if (l != null) {
            l.onResponse(response);
        }
    }
}
