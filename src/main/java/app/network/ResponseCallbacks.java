package app.network;

import app.network.error.NetworkError;

/**
 * The parsed outcome of a request (a result or an error) and the callbacks that receive it.
 */
public class ResponseCallbacks<T> {

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(NetworkError error);
    }

    public final T result;
    public final Cache.Entry cacheEntry;
    public final NetworkError error;
    /** Set when a cached response is delivered while a refresh is still running. */
    public boolean intermediate;

    private ResponseCallbacks(T result, Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    private ResponseCallbacks(NetworkError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    public static <T> ResponseCallbacks<T> success(T result, Cache.Entry cacheEntry) {
        return new ResponseCallbacks<>(result, cacheEntry);
    }

    public static <T> ResponseCallbacks<T> error(NetworkError error) {
        return new ResponseCallbacks<>(error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
