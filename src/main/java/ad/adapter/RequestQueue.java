/*
 * Keeps one shared cache entry per adapter name, priority and placement id, in a static concurrent
 * map used by every instance. Each entry holds at most one ready ad, its load time, a loading flag
 * and a queue of waiting requests. enqueue appends a request and calls dispatch, which serves the
 * head request from the cached ad or starts a load through the request's Dispatcher. Each load
 * callback clears the loading flag, stores or rejects the ad and calls dispatch again, so the
 * queue drains one request per step. Ads that KeyRegistry already holds are refused when a load
 * returns them again.
 */
package ad.adapter;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.codec.StringDecoder;

import ad.config2.EcpmResult;

import ads.select.LogUtils;

import ad.bidding.AdBidInfo;

/**
 * 请求队列管理。
 * 
 */
public class RequestQueue<TAd, TListener> {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 缓存广告时间，3000秒 */
    private static final int CACHE_EXPIRE_SECONDS = 3000;
    /**
     * The long literal makes the product long: 3000 * 1000L gives 3,000,000 ms.
     */
    private static final long CACHE_EXPIRE_MILLISECOND = CACHE_EXPIRE_SECONDS * 1000L;

    /**
     * 缓存项。
     * 
     */
    public static class CacheEntry<TAd> {
        /**
         * Waiting requests in arrival order. dispatch takes from the head, and a request that
         * cannot be served yet goes back with addFirst so it keeps its place.
         */
        private final LinkedList<Request> queue;
        /**
         * The single ready ad. Null means no ad, an ad already handed out, or an expired ad
         * cleared by getEntry.
         */
        private TAd data;
        /**
         * Set at creation and after each accepted load. isExpired measures age from this value.
         */
        private long timestamp;
        /** 正在加载广告 */
        private boolean loading;

        public CacheEntry(TAd data, long now) {
            this.data = data;
            this.timestamp = now;
            this.loading = false;
            this.queue = new LinkedList<Request>();
        }

        /**
         * Returned as a raw list, so callers cast each element to Request.
         */
        public LinkedList getQueue() {
            return queue;
        }

        public Object getData() {
            return data;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public boolean isLoading() {
            return loading;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        /**
         * Unchecked cast, so a wrong type is not caught here.
         */
        public void setData(Object data) {
            this.data = (TAd) data;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }

    /**
     * 加载广告的回调接口。
     * 
     */
    public interface Dispatcher<TAd, TListener> {

        void bindAd(TAd ad, TListener listener);

        /**
         * dispatch sets the loading flag before this call and clears it only in a callback. If
         * neither callback method runs, the flag stays set and later requests wait at the queue
         * head.
         */
        void loadAd(final Callback<TAd> callback);
        
        void notifyError(int errorCode, String reason, TListener listener);

    }

    /**
     * 广告加载回调接口。
     * 
     */
    public interface Callback<TAd> {
    	void onSuccess(String code, TAd ad);

        void error(int errorCode, String reason);
    }

    /**
     * 请求对象。
     * 
     */
    public static class Request {
        private final Dispatcher     dispatcher;
        private final Object         listener;

        public Request(Dispatcher dispatcher, Object listener) {
            this.listener = listener;
            this.dispatcher = dispatcher;
        }


		public Dispatcher getDispatcher() {
            return dispatcher;
        }

        public Object getListener() {
        	
            return listener;
        }
        
        
    }

    /** 缓存 */
    private static Map<String, CacheEntry> CACHE;

    static {
        CACHE = new ConcurrentHashMap<String, CacheEntry>();
    }

    /**
     * Built from adapter name, priority and placement id. Instances built with the same three
     * values share one entry and one queue.
     */
    private final String                   key;
    /**
     * Set only by cancel. It only stops the refill load that follows handing out a cached ad.
     */
    private boolean                        stopped;

    /** 分发请求到下一个 */
    private void dispatch() {
        // getEntry first drops the ad if it has expired.
        final CacheEntry<TAd> entry = getEntry(key);
        LogUtils.logWarning(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        

        // An empty queue ends the chain of recursive dispatch calls.
        if (entry.getQueue().size() == 0) {
        	LogUtils.logWarning(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        final Request request = (Request) entry.getQueue().removeFirst();

        if (entry.getData() != null) {
        	// Bid listeners are only told an ad is ready. The ad stays cached for a later request,
        	// and the next request is served.
        	if(request.getListener() instanceof AdBidInfo){
        		LogUtils.logWarning(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        		
        		((AdBidInfo) request.getListener()).onSuccess();
        		dispatch();
        		return;
        	}
        	LogUtils.logWarning(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            TAd oldData = null;
            // Taking and clearing the ad under the entry lock means only one caller gets a given
            // ad.
            synchronized (entry) {
                oldData = (TAd) entry.getData();
                entry.setData(null);
                
            }

            // oldData can be null if another thread took the ad between the check above and the
            // lock. In that case the request returns to the head at the else branch.
            if (oldData != null) {
                // Registering before binding lets a later load that returns the same ad object be
                // detected and refused.
                KeyRegistry.register(oldData);
            	request.dispatcher.bindAd(oldData, request.listener);
            	LogUtils.logWarning(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            	// When cancelled, no refill starts. The next request finds the cache empty, and
            	// the empty-cache branch loads for it anyway.
            	if(this.stopped) {
                    dispatch();
                } else {
                	
                	entry.setLoading(true);
                	request.dispatcher.loadAd(new Callback<TAd>() {

                    @Override
                    public void onSuccess(String code, TAd ad) {
                        entry.setLoading(false);
                        // A returned ad that is already registered is discarded and the entry
                        // stays empty. The next dispatch then starts a new load for the next
                        // request.
                        if (KeyRegistry.isRegistered(ad)) {
                            LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                            dispatch();
                            return;
                        }
                        entry.setData(ad);
                        entry.setTimestamp(System.currentTimeMillis());
                        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        dispatch();
                    }

                    @Override
                    public void error(int errorCode, String reason) {
                        entry.setLoading(false);
                        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), reason));
                        dispatch();
                    }
                });
                    
                }
            } else {
                entry.getQueue().addFirst(request);
            }
        } else {// 缓存没有广告
            // Check and set happen under the lock, so only one load runs per entry at a time.
            synchronized (entry) {
                if (entry.isLoading()) {
                    // While a load is running, the request goes back to the front and this chain
                    // stops. The load callback calls dispatch again and picks the request up.
                    entry.getQueue().addFirst(request);
                    LogUtils.logWarning(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));

                    return;
                }
                entry.setLoading(true);
            }

            LogUtils.logWarning(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            request.dispatcher.loadAd(new Callback<TAd>() {
                @Override
                public void onSuccess(String code, TAd ad) {
                    entry.setLoading(false);
                    // A repeated ad fails this request with code -1, not a bind.
                    if (KeyRegistry.isRegistered(ad)) {
                    	String reason = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    	if(request.getListener() instanceof AdBidInfo){
                    		((AdBidInfo) request.getListener()).onError(-1, reason);
                    	}else{
                    		request.dispatcher.notifyError(-1, reason,request.getListener());
                    	}
                        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
                        dispatch();
                        return;
                    }
                    entry.setData(ad);
                    
                    entry.setTimestamp(System.currentTimeMillis());
                    // For a bid listener, the ad stays cached. Any other request goes back to the
                    // head, so the following dispatch takes the cached branch: it registers the
                    // ad, binds it and starts a refill.
                    if(request.getListener() instanceof AdBidInfo){
                		((AdBidInfo) request.getListener()).onSuccess();
                	}else{
                		entry.getQueue().addFirst(request);
                	}
                    
                    LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    dispatch();
                }

                @Override
                public void error(int errorCode, String reason) {
                    // A failed load fails only this request. The next dispatch starts a fresh load
                    // for the next one.
                    entry.setLoading(false);
                    if(request.getListener() instanceof AdBidInfo){
                		((AdBidInfo) request.getListener()).onError(errorCode, reason);
                	}else{
            			request.dispatcher.notifyError(errorCode, reason,request.getListener());
                	}
                    LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{}), reason));

                    dispatch();
                }
            });
        }
    }

    private static boolean isExpired(long timestamp) {
        return isExpired(timestamp, 0);
    }

    /**
     * 检查是否过期。
     */
    private static boolean isExpired(long timestamp, int forwardMillis) {
        // forwardMillis moves expiry earlier. With 3000, the limit is 3,000,000 - 3,000 =
        // 2,997,000 ms, so an ad 2,998,000 ms old counts as expired here but not for getEntry.
        return System.currentTimeMillis() - timestamp > CACHE_EXPIRE_MILLISECOND - forwardMillis;
    }

    /**
     * Uses the same key format as the constructor. Whatever the cache holds, the result is a fresh
     * EcpmResult(false, null).
     */
    public static EcpmResult lookup(String adapterName, int priority, String placementId) {
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adapterName, priority, placementId);
        if (CACHE.containsKey(key)) {
            CacheEntry<?> entry = (CacheEntry<?>) CACHE.get(key);
            if (entry != null && entry.getData() != null) {
                isExpired(entry.getTimestamp(), 3000);
            }
        }

        return new EcpmResult(false, null);
    }

    /**
     * True only if the entry exists, holds an ad, and that ad is younger than 2,997,000 ms. That
     * is 3 s stricter than the check getEntry applies.
     */
    public static boolean isCached(String adapterName, int priority, String placementId) {
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adapterName, priority, placementId);
        if (CACHE.containsKey(key)) {
            CacheEntry<?> entry = (CacheEntry<?>) CACHE.get(key);
            if (entry != null && entry.getData() != null && !isExpired(entry.getTimestamp(), 3000))
                return true;
        }

        return false;
    }

    /**
     * The lock on CACHE makes check-then-put atomic among constructors. The first instance for a
     * key creates the empty entry, and later ones reuse it.
     */
    public RequestQueue(String adapterName, int priority, String placementId) {
        key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adapterName, priority, placementId);
        stopped = false;
        synchronized (CACHE) {
            if (!CACHE.containsKey(key))
                CACHE.put(key, new CacheEntry<Object>(null, System.currentTimeMillis()));
        }
    }

    /**
     * Assumes the constructor already created the entry for this key. An expired ad is cleared,
     * but the timestamp is left as it was.
     */
    private CacheEntry getEntry(String key) {
        final CacheEntry<TAd> entry = (CacheEntry<TAd>) CACHE.get(key);

        synchronized (entry) {
            if (isExpired(entry.getTimestamp())) {
                entry.setData(null);
            }
        }

        return entry;
    }

    /**
     * The request is appended at the tail, then dispatched. It may be served in this call if an ad
     * is cached, or it may wait for a load callback.
     */
    public void enqueue(Dispatcher<TAd, TListener> dispatcher, TListener listener) {
        final Request request = new Request(dispatcher, listener);

        final CacheEntry<TAd> entry = getEntry(key);
        entry.getQueue().addLast(request);

        dispatch();
    }
    
    /**
     * Overload for bid listeners. These receive onSuccess or onError instead of bindAd or
     * notifyError, and a cached ad is left in place for them.
     */
    public void enqueue(Dispatcher<TAd, TListener> dispatcher, AdBidInfo adBidInfo) {
        final Request request = new Request(dispatcher, adBidInfo);
        final CacheEntry<TAd> entry = getEntry(key);
        entry.getQueue().addLast(request);

        dispatch();
    }

    /**
     * Queued requests are still served after cancel. Only refills after handing out a cached ad
     * stop.
     */
    public void cancel() {
        stopped = true;
    }
}
