package ad.adapter;

import android.app.Activity;

import ads.select.DeviceUtils2;

import app.ads.AdSdkManager;
import app.ads2.AdLoader;

import ad.listener.AdProviderA;
import ad.listener.AdSdk;
import ad.listener.AdUnit;
import ad.listener.BannerAd;
import ad.listener.BannerAdLoader;
import ad.listener.FeedAdLoader;
import ad.listener.InteractionAdLoader;
import ad.listener.InterstitialAdLoader;
import ad.listener.NativeAdLoader;
import ad.listener.RewardAdLoader;
import ad.listener.SplashAdLoader;
import ad.listener.VideoAdListener;
import ad.listener.VideoAdLoader;

import app.codec.StringDecoder;

import sdk.ads.core.api.model.AdRequest;

/**
 * 自定义的 AdProvider 实现类
 */
public class SdkAdFactory implements AdProviderA {

    @Override
    public BannerAd createBannerAd(AdRequest request, Activity activity) {
        return AdLoader.loadRewardAd(request, activity);
    }

    @Override
    public AdUnit createAdUnit(AdRequest request, Activity activity) {
        return AdLoader.loadAdUnit(request, activity);
    }
    
    @Override
    public NativeAdLoader createNativeAd(Activity activity, String ver, String documentRoot) {
        return AdLoader.createAdView(activity, ver, documentRoot);
    }

    @Override
    public VideoAdLoader createRewardAd(AdRequest request, Activity activity) {
        return AdLoader.loadAdFive(request, activity);
    }

    @Override
    public BannerAdLoader createFullScreenAd(AdRequest request, Activity activity) {
        return AdLoader.loadAdSix(request, activity);
    }

    @Override
    public InteractionAdLoader createFendeLin(Activity activity) {
        return AdLoader.createInterstitialView(activity);
    }

    @Override
    public void loadRewardVideo(Activity activity, String alias, VideoAdListener listener) {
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
        AdRequest request = new AdRequest.Builder()
                .adCode(slotId)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();
        RewardAdLoader loader = AdSdk.getAdSettings().createNativeExpressAd(request, activity);
        loader.setListener(new RewardAdLoader.RewardCallback() {
            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onLoaded(String adCode) {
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

    @Override
    public InterstitialAdLoader createExpressAd(AdRequest request, Activity activity) {
        return AdLoader.loadBannerAd(request, activity);
    }

    @Override
    public BannerAdLoader createInterstitialAd(AdRequest request, Activity activity) {
        return AdLoader.loadAdTwo(request, activity);
    }

    @Override
    public RewardAdLoader createNativeExpressAd(AdRequest request, Activity activity) {
        return AdLoader.loadInterstitialAd(request, activity);
    }

    @Override
    public FeedAdLoader createFeedAd(AdRequest request, Activity activity) {
        return AdLoader.loadAdFour(request, activity);
    }

    @Override
    public SplashAdLoader createBannerExpressAd(AdRequest request, Activity activity) {
        return AdLoader.loadAdOne(request, activity);
    }

    @Override
    public SplashAdLoader createSplashWithCode(AdRequest request, String thirdUid, Activity activity) {
        request.setParam(1);
        return AdLoader.loadAdWithKey(request, thirdUid, activity);
    }

    @Override
    public RewardAdLoader createInterstitialExpressAd(AdRequest request, Activity activity) {
        request.setParam(1);
        return AdLoader.loadAdThree(request, activity);
    }

    @Override
    public VideoAdLoader createPreloadAd(AdRequest request, Activity activity) {
        return AdLoader.loadAdSeven(request, activity);
    }

    @Override
    public FeedAdLoader createRewardExpressAd(AdRequest request, Activity activity) {
        return AdLoader.loadSplashAd(request, activity);
    }
}
