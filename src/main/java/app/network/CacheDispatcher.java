/*
 * Runs on its own background thread, taking requests from the cache queue one at a time. A
 * canceled request is finished at once. A missing, expired or unparsable entry sends the request
 * to the network queue. A fresh entry is delivered as is; one that needs a refresh is delivered as
 * an intermediate result, and the request is then queued for the network.
 */
package app.network;

import java.util.concurrent.BlockingQueue;

/**
 * Thread that answers requests from the cache where it holds a fresh entry and passes the rest
 * on to the network queue.
 */
public class CacheDispatcher extends Thread {
    private final BlockingQueue<Request<?>> cacheQueue;
    private final BlockingQueue<Request<?>> networkQueue;
    private final Cache cache;
    private final ResponseDelivery delivery;
    /**
     * Volatile so a quit() from another thread is seen by the loop.
     */
    private volatile boolean quit;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue,
                           Cache cache, ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
        // A daemon thread does not keep the process alive on its own.
        setDaemon(true);
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        // Runs on this thread, before any get.
        cache.initialize();
        while (true) {
            Request<?> request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                // An interrupt without quit is ignored and the loop waits again; with quit set,
                // the interrupt flag is restored and the thread ends.
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
                continue;
            }
            // Canceled requests are finished here and never reach the network.
            if (request.isCanceled()) {
                request.finish();
                continue;
            }
            Cache.Entry entry = cache.get(request.getCacheKey());
            if (entry == null || entry.isExpired()) {
                networkQueue.add(request);
                continue;
            }
            // The cached bytes are parsed as a 200 reply with the stored headers, so parsing is
            // the same as on the network path.
            ResponseCallbacks<?> response = request.parseNetworkResponse(
                    new HttpResponse(200, entry.data, entry.responseHeaders, false, 0));
            if (!response.isSuccess()) {
                // An entry that fails to parse is dropped so the network reply can replace it.
                cache.remove(request.getCacheKey());
                networkQueue.add(request);
                continue;
            }
            if (!entry.refreshNeeded()) {
                delivery.postResponse(request, response);
            } else {
                // Marking it intermediate stops delivery from finishing the request; the runnable
                // queues the network refresh only after the cached result has been delivered.
                response.intermediate = true;
                final Request<?> refresh = request;
                delivery.postResponse(request, response, new Runnable() {
                    @Override
                    public void run() {
                        networkQueue.add(refresh);
                    }
                });
            }
        }
    }
}
