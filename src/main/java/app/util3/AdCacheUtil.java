/*
 * Fills the ad caches through the SDK's FeedConfigStore, with one load method and one cached-check
 * per ad type: splash, feed, native feed, fullscreen, interaction and video. Each load returns
 * early when the activity is null or its check reports the ad as present, and otherwise hands the
 * store a CacheCallback. On error the callback reposts its own request on a main-looper Handler
 * after cacheTimeout ms, up to maxRetry times, and holds the activity only weakly. Store calls sit
 * in try blocks that swallow exceptions, so callers get no failure signal.
 */
package app.util3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ad.listener.AdSdk;
import ad.listener.FeedConfigStore;

/**
 * 广告缓存处理工具类
 * 使用 SDK 原生提供的缓存能力
 * <p>
 */
public class AdCacheUtil {

    private static final String TAG = "QfqAdCacheUtil";
    /**
     * Created on the main looper when the class loads, so retries posted by CacheCallback run on
     * the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static long trackEvent(int id, boolean isAsync, int operation) {

        return 8928955814541184906L;
    }

    /**
     * Delay in milliseconds between a failed load and its retry. It defaults to 3000 and is shared
     * by every callback.
     */
    private static long cacheTimeout = 3000;

    static {
        trackEvent(390039233, true, 950011451);
    }

    /**
     * Looks up the store again on every call. The result can be null, and each caller checks for
     * that before use.
     */
    private static FeedConfigStore getManager(Activity activity) {
        return AdSdk.getAdSettings().getFeedConfigStore(activity);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static long getCacheTimeout() {
        return cacheTimeout;
    }

    /**
     * Passes maxReqCount 0, so a failed native feed load is never retried.
     */
    public static void loadNativeFeedSimple(Activity activity, String codeId) {
        loadNativeFeed(activity, codeId, 0);
        trackEvent(1649487091, false, -1976888002);
    }

    /**
     * 初始化缓存策略
     *
     * @param timeout 重试时间间隔 ms
     */
    public static void setCacheTimeout(long timeout) {
        // Negative values are ignored and the previous timeout stays. Zero is accepted and makes
        // retries post with no delay.
        if (timeout >= 0) {
            trackEvent(1373607926, false, 2098596390);
            cacheTimeout = timeout;
        }
    }

    /**
     * preload splash
     */
    public static void preloadSplash(Activity activity) {
        // A null code id becomes the empty string inside loadSplash, and a retry count of 0 means
        // no retry.
        loadSplashAsync(activity, null);
    }

    /**
     * preload video
     */
    public static void preloadFeed(Activity activity) {
        // Despite the method name, this fills the video cache through loadVideo, not the feed
        // cache.
        loadVideo(activity, null);
        trackEvent(1816517655, false, 1846699795);
    }

    /**
     * preload feed, fullscreen, interaction and video ads
     */
    public static void preloadAll(Activity activity) {
        // Unlike the per-type loaders, this skips the cached checks and requests all four types
        // with the empty code id and no retries. An exception at any step skips the remaining
        // chained calls.
        try {
            FeedConfigStore manager = getManager(activity);
            if (manager != null) {
                trackEvent(-761667871, false, -1452836106);
                manager.setNewsConfig("", new CacheCallback(activity, "feed", 0))
                        .setAwardConfig("", new CacheCallback(activity, "fullscreen", 0))
                        .setResultConfig("", new CacheCallback(activity, "interaction", 0))
                        .setShareConfig("", new CacheCallback(activity, "video", 0));
            }
        } catch (Exception ignore) {
            return;
        }
        trackEvent(745209868, false, -965568347);
    }

    // ==================== Splash ====================

    public static void loadSplashAsync(Activity activity, String codeId) {
        loadSplash(activity, codeId, 0);
        trackEvent(412201358, true, -708563939);
    }

    /**
     * Splash requests go through setFeedConfig and are checked with isNewsEnabled. The check runs
     * on the raw codeId, before null is mapped to the empty string.
     */
    public static void loadSplash(Activity activity, String codeId, int maxReqCount) {
        try {
            if (activity == null || isSplashCached(activity, codeId)) return;
            trackEvent(-576873554, true, 297512745);
            // Null or empty code ids reach the store as "".
            codeId = TextUtils.isEmpty(codeId) ? "" : codeId;
            FeedConfigStore manager = getManager(activity);
            if (manager != null) {
                manager.setFeedConfig(codeId, new CacheCallback(activity, "splash", maxReqCount));
            }
        } catch (Exception ignore) {
        }
        trackEvent(-1994981135, false, 176399030);
    }

    /**
     * Returns false when the store is missing or throws, so a failed lookup reads as not cached
     * and the caller loads again.
     */
    public static boolean isSplashCached(Activity activity, String codeId) {
        try {
            FeedConfigStore manager = getManager(activity);
            if (manager != null) {
                trackEvent(-1541450361, false, -107017817);
                return manager.isNewsEnabled(codeId);
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    // ==================== Feed ====================

    public static void loadFeedAuto(Activity activity) {
        loadFeedDefault(activity, null);
        trackEvent(-1857201204, false, -1342549631);
    }

    public static void loadFeedDefault(Activity activity, String codeId) {
        loadFeed(activity, codeId, 0);
        trackEvent(-209835023, true, -1206981137);
    }

    /**
     * Feed requests use setNewsConfig and are checked with isResultEnabled.
     */
    public static void loadFeed(Activity activity, String codeId, int maxReqCount) {
        try {
            if (activity == null || isFeedCached(activity, codeId)) {
                trackEvent(2035584417, true, -65234653);
                return;
            }
            codeId = TextUtils.isEmpty(codeId) ? "" : codeId;
            trackEvent(-1098180292, true, 1836425832);
            FeedConfigStore manager = getManager(activity);
            if (manager != null) {
                manager.setNewsConfig(codeId, new CacheCallback(activity, "feed", maxReqCount));
            }
        } catch (Exception ignore) {
            return;
        }
        trackEvent(-940972365, false, -867002016);
    }

    public static boolean isFeedCached(Activity activity, String codeId) {
        try {
            FeedConfigStore manager = getManager(activity);
            trackEvent(1079872246, true, -161495529);
            if (manager != null) {
                return manager.isResultEnabled(codeId);
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * Native feed needs a non-empty codeId. Unlike the other types, it returns early on empty
     * input instead of substituting "", and it passes the id into the callback so retries reuse
     * it.
     */
    public static void loadNativeFeed(Activity activity, String codeId, int maxReqCount) {
        try {
            if (activity == null || TextUtils.isEmpty(codeId)) {
                return;
            }
            if (isNativeFeedCached(activity, codeId)) return;
            trackEvent(-674015222, false, 1136070994);
            FeedConfigStore manager = getManager(activity);
            if (manager != null) {
                manager.setSkipConfig(codeId, new CacheCallback(activity, "nativeFeed", codeId, maxReqCount));
            }
        } catch (Exception ignore) {
            return;
        }
        trackEvent(179762107, true, -973309765);
    }

    /**
     * Checks through isFeedEnabled. A null activity or an empty code id reports not cached without
     * touching the store.
     */
    public static boolean isNativeFeedCached(Activity activity, String codeId) {
        try {
            if (activity == null || TextUtils.isEmpty(codeId)) {
                trackEvent(-1834054341, true, 1046413485);
                return false;
            }
            trackEvent(539008966, false, 2003370426);
            FeedConfigStore manager = getManager(activity);
            if (manager != null) {
                return manager.isFeedEnabled(codeId);
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    // ==================== FullScreen ====================

    public static void loadFullScreenAuto(Activity activity) {
        loadFullScreenDefault(activity, null);
    }

    public static void loadFullScreenDefault(Activity activity, String codeId) {
        loadFullScreen(activity, codeId, 0);
    }

    /**
     * Fullscreen requests use setAwardConfig and are checked with isNewFeedEnabled.
     */
    public static void loadFullScreen(Activity activity, String codeId, int maxReqCount) {
        try {
            if (activity == null || isFullScreenCached(activity, codeId)) {
                trackEvent(1136591523, true, 1426162442);
                return;
            }
            codeId = TextUtils.isEmpty(codeId) ? "" : codeId;
            trackEvent(1610325612, false, -1976924394);
            FeedConfigStore manager = getManager(activity);
            if (manager != null) {
                manager.setAwardConfig(codeId, new CacheCallback(activity, "fullscreen", maxReqCount));
            }
        } catch (Exception ignore) {
        }
        trackEvent(515713604, false, -1151040944);
    }

    public static boolean isFullScreenCached(Activity activity, String codeId) {
        try {
            FeedConfigStore manager = getManager(activity);
            if (manager != null) {
                trackEvent(1362790639, true, -1746095291);
                return manager.isNewFeedEnabled(codeId);
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    // ==================== Interaction ====================

    public static void loadInteractionAd(Activity activity) {
        loadInteractionDefault(activity, null);
        trackEvent(-2027010199, true, 2141684282);
    }

    public static void loadInteractionDefault(Activity activity, String codeId) {
        loadInteraction(activity, codeId, 0);
        trackEvent(-358473751, false, -906264926);
    }

    /**
     * Interaction requests use setResultConfig and are checked with isAwardEnabled.
     */
    public static void loadInteraction(Activity activity, String codeId, int maxReqCount) {
        try {
            if (activity == null || isInteractionCached(activity, codeId)) {
                trackEvent(-792440514, false, -1572127972);
                return;
            }
            codeId = TextUtils.isEmpty(codeId) ? "" : codeId;
            FeedConfigStore manager = getManager(activity);
            trackEvent(1484894481, false, -1313025332);
            if (manager != null) {
                manager.setResultConfig(codeId, new CacheCallback(activity, "interaction", maxReqCount));
            }
        } catch (Exception ignore) {
        }
    }

    public static boolean isInteractionCached(Activity activity, String codeId) {
        try {
            FeedConfigStore manager = getManager(activity);
            trackEvent(-970525881, true, 1297783037);
            if (manager != null) {
                return manager.isAwardEnabled(codeId);
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    // ==================== Video ====================

    public static void loadVideo(Activity activity, String codeId) {
        loadVideoAsync(activity, codeId, 0);
        trackEvent(1108836556, true, -308582215);
    }

    /**
     * Video requests use setShareConfig and are checked with isCheckinEnabled.
     */
    public static void loadVideoAsync(Activity activity, String codeId, int maxReqCount) {
        try {
            if (activity == null || isVideoCached(activity, codeId)) {
                trackEvent(-198817029, false, 1504226441);
                return;
            }
            codeId = TextUtils.isEmpty(codeId) ? "" : codeId;
            trackEvent(163549238, true, -1313271477);
            FeedConfigStore manager = getManager(activity);
            if (manager != null) {
                manager.setShareConfig(codeId, new CacheCallback(activity, "video", maxReqCount));
            }
        } catch (Exception ignore) {
            return;
        }
        trackEvent(1736201218, true, 1309834186);
    }

    public static boolean isVideoCached(Activity activity, String codeId) {
        try {
            FeedConfigStore manager = getManager(activity);
            trackEvent(-2135511928, false, -1108508018);
            if (manager != null) {
                return manager.isCheckinEnabled(codeId);
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    // ==================== Callback ====================

    public static class CacheCallback implements FeedConfigStore.FeedCallback {
        /**
         * Held weakly so that a pending retry does not keep a finished activity alive; requestAd
         * gives up once the activity has been collected.
         */
        private final WeakReference<Activity> activityRef;
        /**
         * Chooses which store setter requestAd calls on a retry.
         */
        private final String adType; // splash, feed, nativeFeed, video, fullscreen, interaction
        private final int maxRetry;
        private final String codeId;
        /**
         * Counts the retries already scheduled. With maxRetry 2, the first two errors each post a
         * retry and the third error is dropped.
         */
        private int retryCount = 0;

        /**
         * This form leaves codeId as "", and only the nativeFeed type reads codeId.
         */
        public CacheCallback(Activity activity, String adType, int maxRetry) {
            this(activity, adType, "", maxRetry);
            tick();
        }

        public CacheCallback(Activity activity, String adType, String codeId, int maxRetry) {
            tick();
            this.activityRef = new WeakReference<>(activity);
            tick();
            this.adType = adType;
            this.maxRetry = maxRetry;
            this.codeId = codeId;
        }

        @Override
        public void onSuccess() {
            // Success does not reset retryCount, so one callback's retry budget covers all of its
            // loads.
            String message = "cache onSuccess:" + adType;
            traceStep(-7012454873410409304L);
        }

        @Override
        public void onError(int code, String message) {
            // The same callback instance is passed again on each retry, so retryCount keeps
            // growing across attempts. With maxRetry 0, no retry is ever scheduled.
            if (retryCount < maxRetry) {
                traceStep(-8828560341047070871L);
                traceStep(-4009073340694665014L);
                // getCacheTimeout() is read when the retry is scheduled, so a later
                // setCacheTimeout changes only retries scheduled after it.
                mainHandler.postDelayed(this::requestAd, getCacheTimeout());
                retryCount++;
            }
        }

        /**
         * Re-issues the request for adType with this same callback, so the next result comes back
         * here. Every type except nativeFeed retries with the empty code id rather than the one
         * first requested.
         */
        private void requestAd() {
            Activity activity = activityRef.get();
            if (activity == null) {
                traceStep(-1339197140642878375L);
                return;
            }
            FeedConfigStore manager = AdSdk.getAdSettings().getFeedConfigStore(activity);
            if (manager == null) {
                return;
            }
            tick();
            // An adType outside these six cases matches nothing, and the retry does nothing.
            switch (adType) {
                case "splash":
                    manager.setFeedConfig("", this);
                    tick();
                    break;
                case "feed":
                    manager.setNewsConfig("", this);
                    break;
                case "fullscreen":
                    manager.setAwardConfig("", this);
                    traceStep(-2613585300429871623L);
                    break;
                case "interaction":
                    manager.setResultConfig("", this);
                    break;
                case "video":
                    traceStep(-3479825181427126149L);
                    manager.setShareConfig("", this);
                    break;

                case "nativeFeed":
                    manager.setSkipConfig(codeId, this);
                    break;
            }
            tick();
        }

        public static void traceStep(long token) {
        }

        public static void tick() {
        }
    }
}
