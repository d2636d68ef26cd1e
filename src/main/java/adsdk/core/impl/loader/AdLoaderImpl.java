/*
 * Adapts the QfqAdLoader interface onto AdManager2, AdCacheUtil and the AdSdk settings. Each
 * config-based load first rejects an invalid AdConfig, then builds a request or picks a loader,
 * and passes results back through an anonymous callback. That callback calls the caller's callback
 * only when it is non-null. loadVideo routes video requests to the mixed, full-screen or rewarded
 * path, while dialog, interaction, feed, splash and content ads go straight through to AdManager2.
 * Caching and cache checks use the same integer ad-type codes 0, 1, 3, 4, 5 and 6, and any other
 * code caches nothing or reports not cached.
 */
package adsdk.core.impl.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.ad.sdk.manager.AdManager2;

import app.util3.AdCacheUtil;

import ad.listener.AdSdk;
import ad.listener.InteractionAdLoader;
import ad.listener.SplashAdLoader;

import app.ads3.AdRequestBuilder;
import app.ads3.BaseAdListener;
import app.ads3.VideoListener;
import app.ads3.VideoShowCallback;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import ad.config2.AdShowState;

public class AdLoaderImpl implements QfqAdLoader {


    /**
     * Set per instance from the runtime class, so a subclass logs under its own simple name rather
     * than AdLoaderImpl.
     */
    private final String TAG;

    public AdLoaderImpl() {
        TAG = getClass().getSimpleName();
    }

    /**
     * 全屏视频广告
     */
    @Override
    public void loadFullscreenVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        // An invalid config ends the call at once with onResponse(false, null), so no builder is
        // made and AdManager2 is never called.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = config.getActivity();
        // The request copies ad code, orientation and the auto-cache and auto-backup flags from
        // the config; no container is set, unlike the interaction builder further down.
        AdRequestBuilder builder = new AdRequestBuilder()
                .setAdCode(config.getAdCode()).setVertical(config.isVertical())
                .setAutoCache(config.isAutoCache()).setAutoBackup(config.isAutoBackup());
        // Each VideoShowCallback event maps one-to-one onto the caller's method of the same name.
        // The null check is repeated in every event because the caller may pass no callback at
        // all.
        AdManager2.loadFullScreenVideo(activity, builder, new VideoShowCallback() {

            @Override
            public void onResponse(boolean isSuccess, String code) {
                if (callback != null) {
                    callback.onResponse(isSuccess, code);
                }
            }

            @Override
            public void onVideoShow(String code) {
                if (callback != null) {
                    callback.onVideoShow(code);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
    }

    /**
     * 激励视频广告
     */
    @Override
    public void loadRewardedVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = config.getActivity();
        AdRequestBuilder builder = new AdRequestBuilder()
                .setAdCode(config.getAdCode()).setVertical(config.isVertical())
                .setAutoCache(config.isAutoCache()).setAutoBackup(config.isAutoBackup());
        // Differs from loadFullscreenVideo only in the AdManager2 entry point; the builder and the
        // event relay are built the same way, so a change to one path has its counterpart here.
        AdManager2.loadRewardedVideo(activity, builder, new VideoShowCallback() {

            @Override
            public void onResponse(boolean isSuccess, String code) {
                if (callback != null) {
                    callback.onResponse(isSuccess, code);
                }
            }

            @Override
            public void onVideoShow(String code) {
                if (callback != null) {
                    callback.onVideoShow(code);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
    }

    /**
     * 混合视频广告
     */
    @Override
    public void loadMixVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String message = "loadMixVideo:" + config.getAdCode();
        Activity context = config.getActivity();

        // The mix loader is created from the global ad settings using both the primary and the
        // second ad code. A null loader is logged and reported as onResponse(false, null), which
        // ends the call.
        InteractionAdLoader loader = AdSdk.getAdSettings().createMixLoader(context, config.getAdCode(), config.getAdCode2());
        if (loader == null) {
            Log.e(TAG, "\u65e0\u6cd5\u83b7\u53d6MixAdLoader");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Events are translated rather than passed through: show becomes onVideoShow, close
        // becomes a successful onResponse carrying the code of the ad actually shown, and any
        // error becomes onResponse(false, null) with its code and message dropped. Click becomes
        // onAdVideoBarClick and skip becomes onVideoSkip; the config's auto-cache flag is passed
        // as the second argument.
        loader.loadAdWithSkip(new InteractionAdLoader.InteractionCallback() {
                    @Override
                    public void onAdShow(String adCodeId) {
                        if (callback != null) {
                            callback.onVideoShow(adCodeId);
                        }
                    }

                    @Override
                    public void onAdClose(AdShowState info) {
                        String closeMessage = "loadMixVideo adClose:" + QfqStringUtil.toJson(info);
                        if (callback != null) {
                            // Success is reported on close, not on show, so the caller receives
                            // onResponse(true, ...) only after the ad is dismissed.
                            callback.onResponse(true, info.getRealShowAdCodeId());
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (callback != null) {
                            callback.onResponse(false, null);
                        }
                    }

                    @Override
                    public void onClick() {
                        if (callback != null) {
                            callback.onAdVideoBarClick();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }
                }, config.isAutoCache());
    }

    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // Mix takes priority over full-screen, and rewarded is the fallback. For example, mix
        // false and full-screen true loads full-screen, both true loads mixed, and both false
        // loads rewarded.
        if (config.isLoadMixVideo()) {
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            loadRewardedVideo(config, callback);
        }
    }

    //--------------------------------------文字弹框

    @Override
    public void loadVideoWithDialog(AdConfig config, final IAdCallback.IVideoCallback callback) {
        // An invalid config fails before any dialog type is looked at.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // One wrapper serves both dialog variants, relaying response, show and skip to the
        // caller's callback.
        VideoShowCallback callbackWrapper = new VideoShowCallback() {

            @Override
            public void onResponse(boolean isSuccess, String code) {
                if (callback != null) {
                    callback.onResponse(isSuccess, code);
                }
            }

            @Override
            public void onVideoShow(String code) {
                if (callback != null) {
                    callback.onVideoShow(code);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };

        // Dialog type 1 selects the info dialog, built from pre-description, number and unit. Any
        // other value, including 0, selects the two-line text dialog.
        if (config.getDialogType() == 1) {
            AdManager2.loadInfoDialogAd(config.getActivity(), config.getAdType(), config.getAdCode(),
                    config.getPreDesc(), config.getNumber(), config.getUnit(), callbackWrapper);
        } else {
            AdManager2.loadTextDialogAd(config.getActivity(), config.getAdType(), config.getAdCode(),
                    config.getText1(), config.getText2(), callbackWrapper);
        }
    }


    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        // The ad type picks the store to preload into, and unknown types fall through the switch
        // doing nothing. Any Throwable, including one from AdSdk.getAdSettings(), is caught here,
        // so cacheAd does not throw to its caller.
        try {
            switch (adType) {
                case 1:
                    // Type 1 does not preload through AdCacheUtil; instead it records adCode in
                    // the feed config store with a null config.
                    AdSdk.getAdSettings().getFeedConfigStore(activity).setCheckinConfig(adCode, null);
                    break;
                case 0:
                    AdCacheUtil.loadInteractionDefault(activity, adCode);
                    break;
                case 5:
                    AdCacheUtil.loadFullScreenDefault(activity, adCode);
                    break;
                case 3:
                    AdCacheUtil.loadSplashAsync(activity, adCode);
                    break;
                case 6:
                    AdCacheUtil.loadFeedDefault(activity, adCode);
                    break;
                case 4:
                    AdCacheUtil.loadVideo(activity, adCode);
                    break;
            }
        } catch (Throwable e) {
            String message = "cacheAd error:" + e;
        }
    }

    @Override
    public void cacheMixVideo(Activity activity, String interAdCode, String videoAdCode) {
        // Warms both halves of a mixed video: the interaction code goes to the full-screen cache
        // and the video code to the video cache. Unlike cacheAd, nothing here is wrapped in a try
        // block.
        AdCacheUtil.loadFullScreenDefault(activity, interAdCode);
        AdCacheUtil.loadVideo(activity, videoAdCode);
    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        try {
            // Uses the same type codes as cacheAd, so an ad cached with type t is checked with the
            // same t. For example, adType 5 asks isFullScreenCached, while adType 2 matches no
            // case and returns false.
            switch (adType) {
                case 0:
                    return AdCacheUtil.isInteractionCached(activity, adCode);
                case 1:
                    // Type 1 is answered by the feed config store's isSupported rather than by an
                    // AdCacheUtil check.
                    return AdSdk.getAdSettings().getFeedConfigStore(activity).isSupported(adCode);
                case 5:
                    return AdCacheUtil.isFullScreenCached(activity, adCode);
                case 6:
                    return AdCacheUtil.isFeedCached(activity, adCode);
                case 3:
                    return AdCacheUtil.isSplashCached(activity, adCode);
                case 4:
                    return AdCacheUtil.isVideoCached(activity, adCode);
            }
        } catch (Throwable e) {
            String message = "check ad cached error:" + e;
        }
        // Reached for unknown types and after any caught Throwable, so a failed check reads as not
        // cached.
        return false;
    }

    /**
     * 获取视频广告
     */
    @Override
    public void loadVideo(Activity activity, int adType, String adCode, final QfqVideoCallback callback) {
        // Only the success flag reaches the caller; the code passed with it is discarded.
        AdManager2.loadVideoByType(activity, adType, adCode, (isSuccess, code) -> {
            if (callback != null) {
                callback.onFinish(isSuccess);
            }
        });
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode, final QfqVideoCallback2 callback) {
        // This overload also reports the show event as onAdShow; the response still ends in
        // onFinish(isSuccess), and the path is discarded.
        AdManager2.loadVideoByType(activity, adType, adCode, new VideoListener() {
            @Override
            public void onVideoShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            //广告点完后回调
            @Override
            public void onResponse(boolean isSuccess, String path) {
                if (callback != null) {
                    callback.onFinish(isSuccess);
                }

            }
        });
    }

    @Override
    public void loadInteractionFullAd(AdConfig data, IAdCallback.IInteractionAdCallback callback) {

        // Rejects an invalid config before the activity or container is read.
        if (data.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = data.getActivity();
        // This builder sets the container from the config instead of orientation. The caller's
        // callback goes to AdManager2 as is, with no wrapper, so no null check happens in this
        // method.
        AdRequestBuilder builder = new AdRequestBuilder()
                .setAdCode(data.getAdCode()).setContainer(data.getContainer())
                .setAutoCache(data.isAutoCache()).setAutoBackup(data.isAutoBackup());
        AdManager2.loadFullInteraction(activity, builder, callback);

    }

    /**
     * 视频文字弹框
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String numberDay, int number, String desc, final QfqVideoCallback callback) {
        // Arguments go in the order numberDay, number, desc, the same positions the config variant
        // fills with pre-description, number and unit. Only the success flag is reported back.
        AdManager2.loadInfoDialogAd(activity, adType, adCode, numberDay, number, desc, (isSuccess, code) -> {
            if (callback != null) {
                callback.onFinish(isSuccess);
            }
        });
    }

    /**
     * 视频文字弹框
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String text1, String text2, final QfqVideoCallback callback) {
        // Text-dialog counterpart of the overload above; the two are told apart by parameter
        // types, since this one takes a second String where the other takes an int.
        AdManager2.loadTextDialogAd(activity, adType, adCode, text1, text2, (isSuccess, code) -> {
            if (callback != null) {
                callback.onFinish(isSuccess);
            }
        });

    }

    /**
     * 插全屏的广告
     */
    @Override
    public void loadInteraction(Activity activity, int adType, String adCode, final QfqInteractionCallback callback) {
        AdManager2.loadInteractionAdByCode(activity, adType, adCode, true, new SplashAdLoader.SplashCallback() {

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            // Clicks are not relayed to the caller.
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onFinish();
                }
            }

            // An error also ends in onFinish, exactly like a dismissal, so the caller cannot tell
            // a failure from a normal close; the code and message are dropped.
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onFinish();
                }
            }

        });

    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup rootLayout, String adCode, QfqCpuAdCallback callback) {
        // Passes every argument, including the caller's callback, straight through to AdManager2.
        AdManager2.loadCpuAd(activity, rootLayout, adCode, callback);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode) {
        // Delegates with a null callback, so show and error events reach only the listener's
        // inherited BaseAdListener handling.
        loadFeed(activity, container, adCode, null);
    }

    @Override
    public void loadFeed(final Activity activity, final ViewGroup container, final String adCode, final QfqAdLoader.QfqFeedCallback callback) {
        // super runs first so BaseAdListener's own handling of show and error happens before the
        // caller hears of them. Events not overridden keep the base behaviour and are not relayed.
        AdManager2.loadFeedByCode(activity, container, adCode, new BaseAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }
        });
    }

    @Override
    public void loadNativeFeed(Activity activity, int qbFlag, ViewGroup container, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Delegates to the sized overload with x and y both 0.
        loadNativeFeed(activity, qbFlag, container, 0, 0, adCode, callback);
    }

    @Override
    public void loadNativeFeed(Activity activity, int qbFlag, ViewGroup container, int x, int y, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        AdManager2.loadFeedAdWithSizeFlag(activity, qbFlag, container, x, y, adCode, callback);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, int isQbFeed, String adCode, final QfqFeedCallback callback) {
        // Loads and relays show and error events in the same way as the four-argument loadFeed.
        AdManager2.loadFeedByCode(activity, container, adCode, new BaseAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }
        });
    }


    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback) {
        // Splash loading is a pure pass-through, with the caller's callback handed to AdManager2
        // unchanged.
        AdManager2.loadSplashAd(activity, container, adCode, callback);
    }

}
