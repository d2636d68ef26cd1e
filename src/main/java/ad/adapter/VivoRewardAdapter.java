/*
 * Loads a rewarded video through the reward ad wrapper and shows it as soon as it is ready.
 * loadReward starts the inherited timeout and builds the request. It creates a RewardAd whose
 * listener forwards show, click, close, error and reward events to the caller's callback.
 * Readiness routes through onAdReady2, which hides loading and shows the ad stored in the shared
 * rewardAd field.
 */
package ad.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.listener.RewardAdLoader;

import app.codec.StringDecoder;

import ad.vivo.RewardAd;
import ad.vivo.RewardAdListener;

import ad.vivo.request.AdError;

import ad.config2.AdRequest;
import ad.config2.AdReport;
import ad.config2.AdInfo2;

public class VivoRewardAdapter extends AdReporter implements RewardAdLoader {
    private RewardAd rewardAd;

    public VivoRewardAdapter(AdRequest adRequest, AdInfo2 adInfo2, Activity activity) {
        super(adRequest, adInfo2, activity, true);
        // Report type 4 here, versus 1 in the splash adapter.
        this.reportBuilder = AdReport.create(adRequest, 4, getSource());
    }

    private void hideAd() {
        hideLoading();
    }

    @Override
    public void setListener(@NonNull RewardAdLoader.RewardCallback listener) {
        // 加载激励视频广告
        loadReward(listener, false);
    }

    @Override
    public void loadReward(@NonNull RewardAdLoader.RewardCallback callback, boolean preload) {
        // The timeout starts before the request is built and loaded.
        startTimeout();
        String adId = getSource().getAdId();
        ad.vivo.request.AdRequest.Builder builder = new ad.vivo.request.AdRequest.Builder(adId);
        builder.setBackUrlInfo(new BackUrlInfo(
                StringDecoder.decodeText(new byte[]{}, new byte[]{}),
                StringDecoder.decodeText(new byte[]{}, new byte[]{})));
        ad.vivo.request.AdRequest RewardAdRequest = builder.build();
        rewardAd = new RewardAd(this.getActivity(), RewardAdRequest, new RewardAdListener() {
            @Override
            public void onAdReady() {
                VivoRewardAdapter.this.onAdReady2();
            }

            @Override
            public void onAdShow() {
                // The price is passed as a string, e.g. 150 becomes "150".
                callback.onAdShow(rewardAd.getPrice() + "");
            }

            @Override
            public void onAdClick() {
                callback.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                // Close is forwarded to the callback as onLoaded with the ad id.
                callback.onLoaded(getSource().getAdId());
            }

            @Override
            public void onAdError(AdError adError) {
                // Loading is hidden before the error reaches the callback.
                VivoRewardAdapter.this.hideAd();
                callback.onError(adError.getCode(), adError.getMessage());
            }

            @Override
            public void onRewardVerify() {
                callback.onRewardVerify();
            }
        });
        rewardAd.load();
    }

    /**
     * The null check skips showing if no RewardAd has been created yet; the ad is shown on the
     * adapter's current activity.
     */
    public void onAdReady2() {
        if (rewardAd != null) {
            hideAd();
            rewardAd.show(this.getActivity());
        }
    }
}
