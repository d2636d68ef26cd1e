package app.settings;

import android.app.Activity;

import app.ad.sdk.manager.AdManager2;
import app.util3.AdCacheUtil;

/**
 * Mixed video playback, fetched through SdkManager.getVideoService(), which may return null.
 */
public interface MixVideoService extends SdkComponent {

    /**
     * Caching takes the URL and target directory as strings.
     */
    void cacheMixVideo(Activity activity, String urlString, String cacheDir);

    @Override
    String getName();

    void showMixVideo(Activity activity, String orientation);

    /**
     * Pause, resume and stop take a storyId; show and close take an orientation.
     */
    void pauseMixVideo(Activity activity, String storyId);

    void resumeMixVideo(Activity activity, String storyId);

    void stopMixVideo(Activity activity, String storyId);

    void closeMixVideo(Activity activity, String orientation);

    void playMixVideo(Activity activity, String className);

    /** Reward video of the ad code. */
    default void showReward(Activity activity, String adCode) {
        AdManager2.loadRewardedVideoByCode(activity, adCode, null);
    }

    /** Full-screen video of the ad code. */
    default void showFullscreen(Activity activity, String adCode) {
        AdManager2.loadFullScreenVideoByCode(activity, adCode, null);
    }

    /** Interstitial of the ad code, shown over the current screen. */
    default void showInteraction(Activity activity, String adCode) {
        AdManager2.loadInteractionAdByCode(activity, 0, adCode, false, null);
    }

    /** Feed ad of the ad code on its own detail page. */
    default void showFeed(Activity activity, String adCode) {
        AdManager2.loadInteractionAdByCode(activity, 1, adCode, true, null);
    }

    /** Loads a feed ad of the code into the cache for a later show. */
    default void preloadFeed(Activity activity, String adCode) {
        AdCacheUtil.loadFeedDefault(activity, adCode);
    }

    default void loadNativeFeed(Activity activity, String adCode) {
        AdCacheUtil.loadNativeFeed(activity, adCode, 0);
    }
}
