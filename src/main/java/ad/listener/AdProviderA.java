/*
 * Declares one factory method for each way a screen asks for an ad. Most take an AdRequest and the
 * host Activity and return a loader typed by ad kind: reward, video, interstitial, splash,
 * AdInstance, banner, feed or native. A few also take a thirdUid. createMixLoader takes two ad
 * codes instead of a request. getFeedConfigStore returns a store rather than a loader.
 * loadRewardVideo returns nothing and reports through a listener.
 */
package ad.listener;

import android.app.Activity;

import ad.config2.AdRequest;

/**
 * Factory of the ad loaders, one method per ad kind as the screens ask for them. Every method
 * answers null when no slot is configured or ads are not allowed.
 */
public interface AdProviderA {

    /**
     * The reward variants all return RewardAdLoader, so a caller picks the variant by method and
     * not by the type it gets back.
     */
    RewardAdLoader createRewardLoader(AdRequest request, Activity activity);

    RewardAdLoader createBiddingRewardLoader(AdRequest request, Activity activity);

    RewardAdLoader createRewardLoaderAlt(AdRequest request, Activity activity);

    RewardAdLoader createRewardAd(AdRequest request, Activity activity);

    RewardAdLoader createFeedRewardAd(AdRequest request, Activity activity);

    RewardAdLoader createRewardAdapter(AdRequest request, Activity activity);

    RewardAdLoader createRewardAdapterForDialog(AdRequest request, Activity activity);

    VideoAdLoader createVideoLoader(AdRequest request, Activity activity);

    VideoAdLoader createVideoLoaderNormal(AdRequest request, Activity activity);

    VideoAdLoader createVideoLoaderAlt(AdRequest request, Activity activity);

    VideoAdLoader createRewardVideoAd(AdRequest request, Activity activity);

    VideoAdLoader createVideoAd(AdRequest request, Activity activity);

    InterstitialAdLoader createInterstitialLoader(AdRequest request, Activity activity);

    /**
     * Interaction loaders share the SplashAdLoader type with the splash factories below, so the
     * type alone does not tell them apart.
     */
    SplashAdLoader createInteractionLoader(AdRequest request, Activity activity);

    SplashAdLoader createInteractionLoaderNormal(AdRequest request, Activity activity);

    SplashAdLoader createSplash(AdRequest request, Activity activity);

    SplashAdLoader createSplashAd(AdRequest request, Activity activity);

    SplashAdLoader createSplashAdBackup(AdRequest request, Activity activity);

    AdInstance createSplashLoader(AdRequest request, Activity activity);

    /**
     * Like createSplashLoader, with a thirdUid passed beside the request.
     */
    AdInstance createSplashWithCode(AdRequest request, String thirdUid, Activity activity);

    AdInstance createSplashAdWithBackup(AdRequest request, String thirdUid, Activity activity);

    /**
     * Returns an AdInstance rather than a BannerAd, so this ad is shown through showSplash into a
     * container.
     */
    AdInstance createBannerExpressAd(AdRequest request, Activity activity);

    AdInstance loadAdInstance(AdRequest request, String thirdUid, Activity activity);

    AdInstance loadAdInstanceSimple(AdRequest request, Activity activity);

    BannerAd createBannerAd(AdRequest request, Activity activity);

    BannerAd createBannerLoader(AdRequest request, Activity activity);

    BannerAdLoader createBannerAdLoader(AdRequest request, Activity activity);

    BannerAdLoader createBannerAdLoaderFallback(AdRequest request, Activity activity);

    /**
     * Feed loaders share the BannerAdLoader type with the two banner loader factories above.
     */
    BannerAdLoader createFeedLoader(AdRequest request, Activity activity);

    BannerAdLoader createFeedLoaderNormal(AdRequest request, Activity activity);

    NativeAdLoader createNativeLoader(AdRequest request, Activity activity);

    /**
     * Takes two ad codes and the activity, with no AdRequest.
     */
    InteractionAdLoader createMixLoader(Activity activity, String firstAdCode, String secondAdCode);

    FeedConfigStore getFeedConfigStore(Activity activity);

    /**
     * The result reaches listener, and the ad is chosen by alias rather than by an AdRequest.
     */
    void loadRewardVideo(Activity activity, String alias, VideoAdListener listener);
}
