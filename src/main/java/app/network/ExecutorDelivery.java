/*
 * Hands results and errors to requests on the handler's thread. Each request is finished unless
 * its response is marked intermediate, and then any follow-up runnable runs, such as the network
 * refresh that CacheDispatcher queues.
 */
package app.network;

import android.os.Handler;

import app.network.error.NetworkError;

/**
 * Delivers responses on the thread of the given handler (the main thread for the queue's default).
 */
public class ExecutorDelivery implements ResponseDelivery {
    private final Handler handler;

    public ExecutorDelivery(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void postResponse(Request<?> request, ResponseCallbacks<?> response) {
        postResponse(request, response, null);
    }

    @Override
    public void postResponse(Request<?> request, ResponseCallbacks<?> response, Runnable runnable) {
        // Marked delivered on the calling thread, before the post; postError does not mark.
        request.markDelivered();
        handler.post(new DeliveryRunnable(request, response, runnable));
    }

    @Override
    public void postError(Request<?> request, NetworkError error) {
        // The error is wrapped as a response so one runnable handles both outcomes.
        handler.post(new DeliveryRunnable(request, ResponseCallbacks.error(error), null));
    }

    private static class DeliveryRunnable implements Runnable {
        private final Request request;
        private final ResponseCallbacks response;
        private final Runnable runnable;

        DeliveryRunnable(Request<?> request, ResponseCallbacks<?> response, Runnable runnable) {
            this.request = request;
            this.response = response;
            this.runnable = runnable;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            // Cancellation is checked on the handler thread when the runnable runs, so a request
            // canceled after posting gets no callback and its follow-up runnable is skipped.
            if (request.isCanceled()) {
                request.finish();
                return;
            }
            if (response.isSuccess()) {
                request.deliverResponse(response.result);
            } else {
                request.deliverError(response.error);
            }
            // An intermediate result leaves the request open for the network reply that follows.
            if (!response.intermediate) {
                request.finish();
            }
            // Runs after delivery, including after an intermediate result.
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
