/*
 * Sends an optional string body as UTF-8 JSON and parses the UTF-8 reply into a JSONObject, with a
 * cache entry built from the response. The success listener is kept here under its own lock so
 * that cancel can drop it. The error listener is held and dropped by Request.
 */
package app.network.requests;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.Cache;
import app.network.HttpResponse;
import app.network.Request;
import app.network.ResponseCallbacks;
import app.network.error.ResponseError;

/**
 * A request with an optional text body (JSON or already encrypted) whose answer is a JSON object.
 */
public class PackageUtils extends Request<JSONObject> {
    private final Object lock = new Object();
    private ResponseCallbacks.Listener<JSONObject> listener;
    private final String requestBody;

    public PackageUtils(int method, String url, String requestBody,
                        ResponseCallbacks.Listener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.requestBody = requestBody;
    }

    /** GET without a body, POST with one. */
    public PackageUtils(String url, String requestBody,
                        ResponseCallbacks.Listener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        // A null body gives GET; any non-null body, even an empty one, gives POST.
        this(requestBody == null ? Method.GET : Method.POST, url, requestBody, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // Null means no body is sent.
        return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected void onCanceled() {
        synchronized (lock) {
            // After cancel, deliverResponse finds no listener and drops the result.
            listener = null;
        }
    }

    @Override
    protected ResponseCallbacks<JSONObject> parseNetworkResponse(HttpResponse response) {
        try {
            String json = new String(response.data, StandardCharsets.UTF_8);
            return ResponseCallbacks.success(new JSONObject(json), Cache.Entry.fromResponse(response));
        } catch (JSONException e) {
            // Malformed JSON becomes an error result with no cache entry, so the dispatcher posts
            // an error and caches nothing.
            return ResponseCallbacks.error(new ResponseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        ResponseCallbacks.Listener<JSONObject> l;
        synchronized (lock) {
            l = listener;
        }
        if (l != null) {
            l.onResponse(response);
        }
    }
}
