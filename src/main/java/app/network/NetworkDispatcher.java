/*
 * Runs a background loop that takes requests from a blocking queue and pushes each through
 * network, parser, cache and delivery, in that order. processRequest ends a request in one of
 * three ways. It finishes without delivery when the request is canceled, or when a not-modified
 * reply comes after a response was already delivered. Otherwise it posts the parsed result or an
 * error. Only the quit flag belongs to the thread; the queue, network, cache and delivery are
 * handed in by the caller.
 */
package app.network;

import java.util.concurrent.BlockingQueue;

import app.network.error.NetworkError;

/**
 * Worker thread: takes requests off the network queue, performs them, parses and delivers.
 */
public class NetworkDispatcher extends Thread {
    private final BlockingQueue<Request<?>> queue;
    private final Network2 network;
    private final Cache cache;
    private final ResponseDelivery delivery;
    /**
     * Volatile so that the loop sees a quit() made on another thread once the interrupt wakes it.
     */
    private volatile boolean quit;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, Network2 network, Cache cache, ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
        // Daemon, so a dispatcher idling in take() does not keep the VM from exiting.
        setDaemon(true);
    }

    public void quit() {
        quit = true;
        // The flag must be set before the interrupt, since the loop checks it only after take()
        // throws.
        interrupt();
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            Request<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
                continue;
            }
            processRequest(request);
        }
    }

    void processRequest(Request<?> request) {
        if (request.isCanceled()) {
            request.finish();
            return;
        }
        try {
            HttpResponse networkResponse = network.performRequest(request);
            // A not-modified reply to a request that already had a response delivered has nothing
            // new to hand over.
            if (networkResponse.notModified && request.hasHadResponseDelivered()) {
                request.finish();
                return;
            }
            ResponseCallbacks<?> response = request.parseNetworkResponse(networkResponse);
            // Error results carry no cache entry, so only successful parses that built an entry
            // are stored, under getCacheKey.
            if (request.shouldCache() && response.cacheEntry != null) {
                cache.put(request.getCacheKey(), response.cacheEntry);
            }
            if (response.isSuccess()) {
                delivery.postResponse(request, response);
            } else {
                delivery.postError(request, response.error);
            }
        } catch (NetworkError error) {
            delivery.postError(request, error);
        } catch (Exception e) {
            // Any other failure from performing or parsing is wrapped, so listeners only ever get
            // a NetworkError.
            delivery.postError(request, new NetworkError(e));
        }
    }
}
