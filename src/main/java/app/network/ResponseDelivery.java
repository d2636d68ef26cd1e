package app.network;

import app.network.error.NetworkError;

/**
 * Hands parsed responses and errors back to the request's listeners.
 */
public interface ResponseDelivery {

    void postResponse(Request<?> request, ResponseCallbacks<?> response);

    /** Delivers the response, then runs the runnable on the delivery thread. */
    void postResponse(Request<?> request, ResponseCallbacks<?> response, Runnable runnable);

    void postError(Request<?> request, NetworkError error);
}
