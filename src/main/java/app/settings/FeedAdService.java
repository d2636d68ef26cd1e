package app.settings;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ad.callback.AdEvents;
import ad.callback.SplashAdListener;
import ad.config.AdRequestBuilder;
import ad.config.RewardDialogData;

/**
 * Feed and splash ads, registered under FeedAdService.class and fetched through
 * SdkManager.getFeedAdService(), which may return null.
 */
public interface FeedAdService extends SdkComponent {

    @Override
    String getName();

    /**
     * Takes a Context; loadSplashAd below needs an Activity instead.
     */
    void initFeedAd(Context context, String apiKey, AdEvents.AdShowCallback callback);

    void attachFeedView(View rootView);

    void loadSplashAd(Activity activity, String appId, RewardDialogData data, SplashAdListener callback);

    /**
     * Request calls take the request's AdRequestBuilder plus a callback type specific to the
     * event.
     */
    void requestFeedAd(AdRequestBuilder request, AdEvents.AdLoadCallback callback);

    void bindFeedView(AdRequestBuilder request, AdEvents.AdListener2 callback);

    void showFeed(AdRequestBuilder request);

    void clickFeed(AdRequestBuilder request, AdEvents.AdEventCallback callback);

    void closeFeed(AdRequestBuilder request, AdEvents.AdEventCallback callback);

    void loadFeedWithListener(AdRequestBuilder request, AdEvents.AdEventCallback callback);

    void preloadFeed(AdRequestBuilder request, AdEvents.AdEventCallback callback);

    void loadFeedList(AdRequestBuilder request, AdEvents.AdEventCallback callback);

    /**
     * Callback and exposure setters share the close callback type; the two below use the error
     * type.
     */
    void setFeedCallback(AdRequestBuilder request, AdEvents.AdCloseCallback callback);

    void setExposureListener(AdRequestBuilder request, AdEvents.AdCloseCallback callback);

    void setFeedErrorListener(AdRequestBuilder request, AdEvents.AdErrorCallback callback);

    void showFeedDetail(AdRequestBuilder request, AdEvents.AdErrorCallback callback);
}
