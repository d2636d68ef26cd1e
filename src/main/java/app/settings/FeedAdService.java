/*
 * Contract for feed, splash, banner and video ads, each driven by an AdRequestBuilder plus one of
 * the AdEvents callback types. The four default methods add no logic of their own and are aliases.
 * loadBanner calls requestFeedAd, loadFeed calls setExposureListener, loadAd calls loadFeedList,
 * and requestAd calls loadFeedWithListener. The behaviour described in their comments therefore
 * comes from whatever implements those abstract methods.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import events.AdEvents;
import ad.callback.SplashAdListener;
import ad.config.AdRequestBuilder;
import ad.config.RewardDialogData;

public interface FeedAdService extends SdkComponent {

    @Override
    String getName();

    void initFeedAd(Context context, String apiKey, AdEvents.AdShowCallback callback);

    void attachFeedView(View rootView);

    void loadSplashAd(Activity activity, String appId, RewardDialogData data, SplashAdListener callback);

    void requestFeedAd(AdRequestBuilder request, AdEvents.AdLoadCallback callback);

    void bindFeedView(AdRequestBuilder request, AdEvents.AdListener2 callback);

    void showFeed(AdRequestBuilder request);

    void clickFeed(AdRequestBuilder request, AdEvents.AdEventCallback callback);

    void closeFeed(AdRequestBuilder request, AdEvents.AdEventCallback callback);

    void loadFeedWithListener(AdRequestBuilder request, AdEvents.AdEventCallback callback);

    void preloadFeed(AdRequestBuilder request, AdEvents.AdEventCallback callback);

    void loadFeedList(AdRequestBuilder request, AdEvents.AdEventCallback callback);

    void setFeedCallback(AdRequestBuilder request, AdEvents.AdCloseCallback callback);

    void setExposureListener(AdRequestBuilder request, AdEvents.AdCloseCallback callback);

    void setFeedErrorListener(AdRequestBuilder request, AdEvents.AdErrorCallback callback);

    void showFeedDetail(AdRequestBuilder request, AdEvents.AdErrorCallback callback);

    /** A banner into the request's container. */
    default void loadBanner(AdRequestBuilder request, AdEvents.AdLoadCallback callback) {
        // The callback must be an AdLoadCallback because requestFeedAd takes that type.
        requestFeedAd(request, callback);
    }

    /** An express feed into the request's container. */
    default void loadFeed(AdRequestBuilder request, AdEvents.AdCloseCallback callback) {
        // Takes an AdCloseCallback because setExposureListener does, not because the feed closes.
        setExposureListener(request, callback);
    }

    /** A video for a reward: full screen when the request is marked pending, else reward video. */
    default void loadAd(AdRequestBuilder request, AdEvents.AdEventCallback callback) {
        // The choice between full screen and reward video is left to loadFeedList's
        // implementation, based on the request.
        loadFeedList(request, callback);
    }

    /** A full-screen video of the request's ad code. */
    default void requestAd(AdRequestBuilder request, AdEvents.AdEventCallback callback) {
        // Passes the request through unchanged, so the ad code must already be set on it.
        loadFeedWithListener(request, callback);
    }
}
