/*
 * Maps each AdProviderA factory method onto one static AdLoader call and returns whatever loader
 * or instance AdLoader builds for the request and Activity. Several methods reach the same
 * AdLoader call and differ only in calling request.setParam(1) first. That call changes the
 * caller's AdRequest before it is handed on. loadRewardVideo is the one method with its own logic.
 * It builds a full-screen request from an alias and the device ID, gets a reward loader through
 * AdSdk.getAdSettings(), and turns that loader's callbacks into VideoAdListener events.
 */
package ad.adapter;

import android.app.Activity;

import ads.select.DeviceUtils2;

import app.ads.AdSdkManager;
import app.ads2.AdLoader;

import ad.listener.AdProviderA;
import ad.listener.AdSdk;
import ad.listener.AdInstance;
import ad.listener.BannerAd;
import ad.listener.BannerAdLoader;
import ad.listener.FeedConfigStore;
import ad.listener.InteractionAdLoader;
import ad.listener.InterstitialAdLoader;
import ad.listener.NativeAdLoader;
import ad.listener.RewardAdLoader;
import ad.listener.SplashAdLoader;
import ad.listener.VideoAdListener;
import ad.listener.VideoAdLoader;

import app.codec.StringDecoder;

import ad.config2.AdRequest;

/**
 * 自定义的 AdProvider 实现类
 */
public class SdkAdFactory implements AdProviderA {

    @Override
    public RewardAdLoader createRewardLoader(AdRequest request, Activity activity) {
        // createRewardAd, createFeedRewardAd, createRewardAdapter and createBiddingRewardLoader
        // also use AdLoader.loadInterstitialAd. Only createBiddingRewardLoader changes the request
        // first.
        return AdLoader.loadInterstitialAd(request, activity);
    }

    @Override
    public RewardAdLoader createBiddingRewardLoader(AdRequest request, Activity activity) {
        // setParam(1) changes the AdRequest object that was passed in, so a caller that reuses
        // this request afterwards keeps the changed value.
        request.setParam(1);
        return AdLoader.loadInterstitialAd(request, activity);
    }

    @Override
    public RewardAdLoader createRewardLoaderAlt(AdRequest request, Activity activity) {
        // Goes to loadAdFour, as createRewardAdapterForDialog does, instead of the
        // loadInterstitialAd path used by the other reward loaders.
        return AdLoader.loadAdFour(request, activity);
    }

    @Override
    public RewardAdLoader createRewardAd(AdRequest request, Activity activity) {
        return AdLoader.loadInterstitialAd(request, activity);
    }

    @Override
    public RewardAdLoader createFeedRewardAd(AdRequest request, Activity activity) {
        return AdLoader.loadInterstitialAd(request, activity);
    }

    @Override
    public RewardAdLoader createRewardAdapter(AdRequest request, Activity activity) {
        return AdLoader.loadInterstitialAd(request, activity);
    }

    @Override
    public RewardAdLoader createRewardAdapterForDialog(AdRequest request, Activity activity) {
        return AdLoader.loadAdFour(request, activity);
    }

    @Override
    public VideoAdLoader createVideoLoader(AdRequest request, Activity activity) {
        // This variant sets the param before calling loadSplashAd. createVideoLoaderNormal,
        // createRewardVideoAd and createVideoAd call the same method with the request unchanged.
        request.setParam(1);
        return AdLoader.loadSplashAd(request, activity);
    }

    @Override
    public VideoAdLoader createVideoLoaderNormal(AdRequest request, Activity activity) {
        return AdLoader.loadSplashAd(request, activity);
    }

    @Override
    public VideoAdLoader createVideoLoaderAlt(AdRequest request, Activity activity) {
        // loadAdFive is the only VideoAdLoader path here that does not go through loadSplashAd.
        return AdLoader.loadAdFive(request, activity);
    }

    @Override
    public VideoAdLoader createRewardVideoAd(AdRequest request, Activity activity) {
        return AdLoader.loadSplashAd(request, activity);
    }

    @Override
    public VideoAdLoader createVideoAd(AdRequest request, Activity activity) {
        return AdLoader.loadSplashAd(request, activity);
    }

    @Override
    public InterstitialAdLoader createInterstitialLoader(AdRequest request, Activity activity) {
        // Interstitial loaders come from AdLoader.loadNativeAd. The return type follows the
        // interface, not the AdLoader method name.
        return AdLoader.loadNativeAd(request, activity);
    }

    @Override
    public SplashAdLoader createInteractionLoader(AdRequest request, Activity activity) {
        // Matches createInteractionLoaderNormal, createSplash and createSplashAd, except that it
        // sets the request param to 1 before calling loadAdSeven.
        request.setParam(1);
        return AdLoader.loadAdSeven(request, activity);
    }

    @Override
    public SplashAdLoader createInteractionLoaderNormal(AdRequest request, Activity activity) {
        return AdLoader.loadAdSeven(request, activity);
    }

    @Override
    public SplashAdLoader createSplash(AdRequest request, Activity activity) {
        return AdLoader.loadAdSeven(request, activity);
    }

    @Override
    public SplashAdLoader createSplashAd(AdRequest request, Activity activity) {
        return AdLoader.loadAdSeven(request, activity);
    }

    @Override
    public SplashAdLoader createSplashAdBackup(AdRequest request, Activity activity) {
        // The backup method uses loadAdSix, while the other SplashAdLoader methods use
        // loadAdSeven.
        return AdLoader.loadAdSix(request, activity);
    }

    @Override
    public AdInstance createSplashLoader(AdRequest request, Activity activity) {
        // AdInstance requests without a thirdUid go to loadAdOne. The overloads that take a
        // thirdUid go to loadAdWithKey instead.
        return AdLoader.loadAdOne(request, activity);
    }

    @Override
    public AdInstance createSplashWithCode(AdRequest request, String thirdUid, Activity activity) {
        // This is the only thirdUid variant that sets the param first. createSplashAdWithBackup
        // and loadAdInstance pass the request unchanged.
        request.setParam(1);
        return AdLoader.loadAdWithKey(request, thirdUid, activity);
    }

    @Override
    public AdInstance createSplashAdWithBackup(AdRequest request, String thirdUid, Activity activity) {
        return AdLoader.loadAdWithKey(request, thirdUid, activity);
    }

    @Override
    public AdInstance createBannerExpressAd(AdRequest request, Activity activity) {
        return AdLoader.loadAdOne(request, activity);
    }

    @Override
    public AdInstance loadAdInstance(AdRequest request, String thirdUid, Activity activity) {
        return AdLoader.loadAdWithKey(request, thirdUid, activity);
    }

    @Override
    public AdInstance loadAdInstanceSimple(AdRequest request, Activity activity) {
        return AdLoader.loadAdOne(request, activity);
    }

    @Override
    public BannerAd createBannerAd(AdRequest request, Activity activity) {
        return AdLoader.loadRewardAd(request, activity);
    }

    @Override
    public BannerAd createBannerLoader(AdRequest request, Activity activity) {
        return AdLoader.loadRewardAd(request, activity);
    }

    @Override
    public BannerAdLoader createBannerAdLoader(AdRequest request, Activity activity) {
        return AdLoader.loadAdTwo(request, activity);
    }

    @Override
    public BannerAdLoader createBannerAdLoaderFallback(AdRequest request, Activity activity) {
        // The fallback uses loadAdWithSkip. The other three BannerAdLoader methods use loadAdTwo,
        // and createFeedLoader sets the param before calling it.
        return AdLoader.loadAdWithSkip(request, activity);
    }

    @Override
    public BannerAdLoader createFeedLoader(AdRequest request, Activity activity) {
        request.setParam(1);
        return AdLoader.loadAdTwo(request, activity);
    }

    @Override
    public BannerAdLoader createFeedLoaderNormal(AdRequest request, Activity activity) {
        return AdLoader.loadAdTwo(request, activity);
    }

    @Override
    public NativeAdLoader createNativeLoader(AdRequest request, Activity activity) {
        return AdLoader.loadBannerAd(request, activity);
    }

    @Override
    public InteractionAdLoader createMixLoader(Activity activity, String firstAdCode, String secondAdCode) {
        // Both ad codes are passed to AdLoader.createAdView in the same order they arrive.
        return AdLoader.createAdView(activity, firstAdCode, secondAdCode);
    }

    @Override
    public FeedConfigStore getFeedConfigStore(Activity activity) {
        return AdLoader.createInterstitialView(activity);
    }

    @Override
    public void loadRewardVideo(Activity activity, String alias, VideoAdListener listener) {
        // A null or empty alias leaves slotId null, so the request is built with no ad code rather
        // than an empty one.
        String slotId = null;
        if (!DeviceUtils2.isNullOrEmpty(alias)) {
            slotId = alias;
        }
        // 构建广告请求参数
        // 从 SdkManager 获取 userId
        String userId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String user_id = AdSdkManager.getInstance().getDeviceId();
        if (!DeviceUtils2.isNullOrEmpty(user_id)) {
            userId = user_id;
        }
        // The accepted size is fixed at 1080 by 1920, whatever the Activity's actual screen size.
        AdRequest request = new AdRequest.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();
        // The loader comes from whatever provider AdSdk.getAdSettings() returns, which need not be
        // this instance, so the request goes through that provider's createRewardLoader.
        RewardAdLoader loader = AdSdk.getAdSettings().createRewardLoader(request, activity);
        // The anonymous callback captures listener without a null check, so listener must be
        // non-null whenever onLoaded, onAdShow, onError or onSkippedVideo fires.
        loader.setListener(new RewardAdLoader.RewardCallback() {
            // onFailure is ignored, so the listener hears only about errors reported through
            // onError.
            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onLoaded(String adCode) {
                // A successful load is reported as onVideoComplete, the same event a skip
                // produces, so the listener cannot tell the two apart.
                listener.onVideoComplete();
            }

            @Override
            public void onAdShow(String s) {
                listener.onVideoShow();
            }

            @Override
            public void onError(int errorCode, String msg) {
                listener.onVideoError();
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {
                listener.onVideoComplete();
            }
        });
    }
}
