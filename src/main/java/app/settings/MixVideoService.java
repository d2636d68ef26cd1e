package app.settings;

import android.app.Activity;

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
}
