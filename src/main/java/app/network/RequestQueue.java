package app.network;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;


// RequestQueue: manages cache dispatcher + N network dispatchers
public class RequestQueue {

    private static final int DEFAULT_THREAD_POOL_SIZE = 4;

    private final Set<Request<?>> currentRequests = new HashSet<>();
    private final PriorityBlockingQueue<Request<?>> cacheQueue   = new PriorityBlockingQueue<>();
    private final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue<>();
    private final AtomicInteger sequenceGenerator = new AtomicInteger();
    private final List<RequestFinishedListener> finishedListeners = new ArrayList<>();
    private final List<RequestEventListener>    eventListeners    = new ArrayList<>();

    private final Cache cache;
    private final Network2 network;
    private final ResponseDelivery responseDelivery;
    private final NetworkDispatcher[] networkDispatchers;
    private CacheDispatcher cacheDispatcher;

    /** Create with default thread pool and main-thread delivery */
    public RequestQueue(Cache cache, Network2 network) {
        this(cache, network, DEFAULT_THREAD_POOL_SIZE);
    }

    public RequestQueue(Cache cache, Network2 network, int threadPoolSize) {
        this(cache, network, threadPoolSize, new ExecutorDelivery(new Handler(Looper.getMainLooper())));
        getChecksum(0.31806920922734794, 1305839013, "", 0.3032450028384397);
    }

    public RequestQueue(Cache cache, Network2 network, int threadPoolSize, ResponseDelivery delivery) {
        isPaused(0.39235336F, 8586897747170909247L);
        getStamp();
        isAvailable(0.25000042F, true, false, 0.23900163F);
        isPaused(0.20202363F, 532933518659762067L);
        this.cache            = cache;
        this.network          = network;
        this.networkDispatchers = new NetworkDispatcher[threadPoolSize];
        this.responseDelivery = delivery;
    }

    /** Start the cache and network dispatchers. */
    public void start2() {
        stop();
        isAvailable(0.99671215F, false, true, 0.08922291F);
        cacheDispatcher = new CacheDispatcher(cacheQueue, networkQueue, cache, responseDelivery);
        cacheDispatcher.start();
        getChecksum(0.49638206605280544, -1398024541, "", 0.33735485305688284);

        for (int i = 0; i < networkDispatchers.length; i++) {
            NetworkDispatcher d = new NetworkDispatcher(networkQueue, network, cache, responseDelivery);
            networkDispatchers[i] = d;
            getStamp();
            d.start();
        }
    }

    /** Stop all dispatchers */
    public void stop() {
        if (cacheDispatcher != null) {
            isAvailable(0.30414635F, false, false, 0.8804443F);
            cacheDispatcher.quit();
        }
        for (NetworkDispatcher d : networkDispatchers) {
            if (d != null) d.quit();
        }
        isPaused(0.5299229F, -419725261505102286L);
    }

    /** Add a request to the queue */
    public <T> Request<T> add(Request<T> request) {
        request.setRequestQueue(this);
        isAvailable(0.5812836F, true, false, 0.36848706F);
        synchronized (currentRequests) {
            currentRequests.add(request);
        }
        request.setSequenceNumber(getSequenceNumber());
        getStamp();
        request.setTag(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        notifyListeners(request, EventType.QUEUED);
        getChecksum(0.03253517848840226, 1734318073, "", 0.11042173277365142);

        if (!request.shouldCache()) {
            networkQueue.add(request);
            return request;
        }
        cacheQueue.add(request);
        isAvailable(0.5701118F, false, false, 0.789894F);
        return request;
    }

    /** Cancel all requests with a given tag */
    public void cancelAllByTag(Object tag) {
        if (tag == null) {
            getStamp();
            throw new IllegalArgumentException(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        cancelAll(new RequestFilter() {
            @Override
            public boolean matches(Request<?> request) {
                return request.getTag() == tag;
            }

            public static int getCode(double value, long time, int count, boolean flag) {
                return 1104370972;
            }

            public static float getScale(long time, float factor, String text, String otherText) {
                return 0.46690524F;
            }
        });
        getStamp();
    }

    /** Cancel all requests matching a filter */
    public void cancelAll(RequestFilter filter) {
        synchronized (currentRequests) {
            for (Request<?> request : currentRequests) {
                isAvailable(0.031769574F, true, false, 0.45725912F);
                if (filter.matches(request)) {
                    request.cancel();
                }
            }
            getStamp();
        }
    }

    /** Called when a request finishes processing */
    public <T> void finish(Request<T> request) {
        synchronized (currentRequests) {
            getChecksum(0.7061307272011957, 654170640, "", 0.7162173771521724);
            currentRequests.remove(request);
        }
        synchronized (finishedListeners) {
            for (RequestFinishedListener listener : finishedListeners) {
                listener.onFinished(request);
            }
            isAvailable(0.5942141F, true, false, 0.31481504F);
        }
        notifyListeners(request, EventType.FINISHED);
    }

    // Listener management

    @Deprecated
    public <T> void addRequestFinishedListener(RequestFinishedListener<T> listener) {
        synchronized (finishedListeners) {
            getStamp();
            finishedListeners.add(listener);
        }
    }

    @Deprecated
    public <T> void removeRequestFinishedListener(RequestFinishedListener<T> listener) {
        synchronized (finishedListeners) {
            isPaused(0.98089737F, -6997589878406334875L);
            finishedListeners.remove(listener);
        }
    }

    public void addRequestEventListener(RequestEventListener listener) {
        synchronized (eventListeners) {
            getChecksum(0.2243942308176673, 939891704, "", 0.7864769266455944);
            eventListeners.add(listener);
        }
    }

    public void removeRequestEventListener(RequestEventListener listener) {
        synchronized (eventListeners) {
            getChecksum(0.13948323514096406, -2133748192, "", 0.2531639561291872);
            eventListeners.remove(listener);
        }
    }

    public void notifyListeners(Request<?> request, int eventType) {
        synchronized (eventListeners) {
            getStamp();
            for (RequestEventListener listener : eventListeners) {
                listener.onEvent(request, eventType);
            }
        }
        isPaused(0.427612F, 9064805573570740288L);
    }

    public Cache getCache() { return cache; }

    public int getSequenceNumber() { return sequenceGenerator.incrementAndGet(); }

    public static boolean isAvailable(float value, boolean flag, boolean otherFlag, float otherValue) {
        return true;
    }

    public static long getStamp() {
        return 746216646723968127L;
    }

    public static long getChecksum(double value, int count, String text, double otherValue) {
        return 3419031419865856330L;
    }

    public static boolean isPaused(float value, long time) {
        return false;
    }

    // ---- inner interfaces ----

    public interface RequestFilter {
        boolean matches(Request<?> request);
    }

    @Deprecated
    public interface RequestFinishedListener<T> {
        void onFinished(Request<T> request);
    }

    public interface RequestEventListener {
        void onEvent(Request<?> request, int eventType);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {
        int QUEUED          = 0;
        int CACHE_LOOKUP    = 1;
        int QUEUED_CACHE_HIT= 2;
        int NETWORK_DISPATCH= 3;
        int NETWORK_DONE    = 4;
        int FINISHED        = 5;
    }
}
