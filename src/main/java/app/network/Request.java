/*
 * Holds the fixed method and URL of one HTTP call plus its per-call state: sequence number, owning
 * queue, cache flag, tag, and the canceled and delivered flags. Subclasses parse the raw response
 * on a worker and deliver the parsed value; the base supplies defaults for headers, body and
 * content type. Cancel and delivery state go through a private lock so a worker and the delivery
 * thread see the same values.
 */
package app.network;

import java.util.Collections;
import java.util.Map;

import app.network.error.NetworkError;

/**
 * One queued HTTP request: method, URL, body, and how its response is parsed and delivered.
 */
public abstract class Request<T> implements Comparable<Request<T>> {

    /**
     * These numbers also enter the cache key: any method but GET prefixes it with its number.
     */
    public interface Method {
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
    }

    private final int method;
    private final String url;
    private final Object lock = new Object();
    private ResponseCallbacks.ErrorListener errorListener;
    /**
     * An Integer so that "never set" stays distinct; the getter reports 0 in that case.
     */
    private Integer sequence;
    private RequestQueue requestQueue;
    private boolean shouldCache = true;
    private boolean canceled;
    private boolean responseDelivered;
    private Object tag;
    /**
     * 15 seconds; there is no setter, so a different value needs an override of getTimeoutMs.
     */
    private int timeoutMs = 15000;

    public Request(int method, String url, ResponseCallbacks.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public String getCacheKey() {
        return method == Method.GET ? url : method + "-" + url;
    }

    public Request<?> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public final Request<?> setSequenceNumber(int sequence) {
        this.sequence = sequence;
        return this;
    }

    public final int getSequenceNumber() {
        return sequence == null ? 0 : sequence;
    }

    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
        return this;
    }

    public final Request<?> setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        return this;
    }

    public final boolean shouldCache() {
        return shouldCache;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public void cancel() {
        synchronized (lock) {
            canceled = true;
            // With the error listener gone, later deliverError calls do nothing; onCanceled runs
            // after the lock is released, so subclass code never runs while holding it.
            errorListener = null;
        }
        onCanceled();
    }

    protected void onCanceled() {
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** The body to send, or null for none. */
    public byte[] getBody() {
        return null;
    }

    void markDelivered() {
        synchronized (lock) {
            responseDelivered = true;
        }
    }

    public boolean hasHadResponseDelivered() {
        synchronized (lock) {
            return responseDelivered;
        }
    }

    /** Runs on a worker thread: turns the raw response into a result or an error. */
    protected abstract ResponseCallbacks<T> parseNetworkResponse(HttpResponse response);

    /** Runs on the delivery thread with a parsed result. */
    protected abstract void deliverResponse(T response);

    public void deliverError(NetworkError error) {
        ResponseCallbacks.ErrorListener listener;
        synchronized (lock) {
            // The listener is copied under the lock and called outside it, so the callback never
            // runs while the lock is held.
            listener = errorListener;
        }
        if (listener != null) {
            listener.onErrorResponse(error);
        }
    }

    void finish() {
        // A request that was never given a queue has no owner to tell, so finishing it does
        // nothing.
        if (requestQueue != null) {
            requestQueue.finish(this);
        }
    }

    @Override
    public int compareTo(Request<T> other) {
        // Lower sequence numbers order first: 3 against 5 gives -2, and unset numbers count as 0.
        return getSequenceNumber() - other.getSequenceNumber();
    }

    @Override
    public String toString() {
        return (canceled ? "[X] " : "[ ] ") + getUrl() + " " + sequence;
    }
}
