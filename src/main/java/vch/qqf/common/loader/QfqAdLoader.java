/*
 * Declares the ad operations modules can ask of the app, in two styles. AdConfig-based calls
 * report through IAdCallback, while older calls take the activity, ad type and ad code directly
 * and report through the nested callbacks below. Results come back only through callbacks;
 * cacheAd, cacheMixVideo and the three-argument loadFeed report nothing, and isAdCached is the
 * only method with a return value.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * The ad entry points the app hands to its modules (see the app's AdLoaderImpl).
 */
public interface QfqAdLoader {

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    void cacheAd(Activity activity, int adType, String adCode);

    void cacheMixVideo(Activity activity, String interAdCode, String videoAdCode);

    /**
     * The query counterpart to cacheAd, taking the same activity, ad type and ad code.
     */
    boolean isAdCached(Activity activity, int adType, String adCode);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback callback);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback2 callback);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    /**
     * The two activity-based loadVideoWithDialog overloads differ only in the dialog texts: a day
     * label, a number and a description, or two free texts. AdConfig has matching fields (number,
     * unit, preDesc, text1, text2) for the config-based overload.
     */
    void loadVideoWithDialog(Activity activity, int adType, String adCode, String numberDay, int number, String desc,
                             QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String adCode, String text1, String text2,
                             QfqVideoCallback callback);

    void loadInteraction(Activity activity, int adType, String adCode, QfqInteractionCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup rootLayout, String adCode, QfqCpuAdCallback callback);

    void loadFeed(Activity activity, ViewGroup container, String adCode);

    void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback);

    /**
     * The native feed overloads add qbFlag and, in the second form, a fixed width and height for
     * the ad view.
     */
    void loadNativeFeed(Activity activity, int qbFlag, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int qbFlag, ViewGroup container, int width, int height, String adCode,
                        QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int isQbFeed, String adCode, QfqFeedCallback callback);

    void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback);

    interface QfqVideoCallback {
        void onFinish(boolean isSuccess);
    }

    /**
     * Like QfqVideoCallback, but also reports when the ad is shown.
     */
    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean isSuccess);
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqFeedCallback {
        void onAdError(int code, String message);

        void onAdShow();
    }

    /**
     * Extends the feed callback with a dislike hook and a hook receiving the bound view. Both have
     * empty defaults, so implementers that ignore them override nothing.
     */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        default void onDislike() {
        }

        default <T> void onAdShow(T bindView) {
        }
    }

    interface QfqCpuAdCallback {
        void onAdError(int code, String message);

        void onAdShow();
    }

    interface QfqSplashGoCallback {
        void onAdShow(String adCode, String adData);

        void onClick();

        void onClose();

        void onError();
    }
}
