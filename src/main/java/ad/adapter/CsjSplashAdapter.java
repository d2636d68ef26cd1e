/*
 * Loads and shows a splash ad through the mediation ad SDK, using a RequestQueue that this adapter
 * feeds as its Dispatcher. showInContainer stores and unhides the container, then enqueues a
 * request. loadAd builds the ad slot and hands a filled ValueHolder to the queue callback only
 * after the ad has rendered. bindAd takes such a holder, attaches the show, close and click
 * listener, and posts the display onto the container. The container, splashAd and shown fields are
 * shared across these calls, so the container must be set before bindAd runs. Bidding data is
 * keyed by the same holder object in both loadAd and bindAd.
 */
package ad.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

import ads.select.ActivityUtils2;
import ads.select.AdEcpmUtils;
import ads.select.AdSelector;
import ads.select.DeviceUtils2;

import app.ads.AdSdkManager;

import app.ads2.AdBiddingSession;
import app.ads2.AdConfigCache;
import app.ads2.DexLoader;

import ad.listener.AdEventListener2;
import ad.listener.AdInstance;

import ad.bidding.AdBidInfo;

import ad.tracker.AdEventTracker;

import app.codec.StringDecoder;

import ad.config2.AdRequest;
import ad.config2.AdReport;
import ad.config2.AdConfig2;
import ad.config2.AdInfo2;

import ad.error.RewardAdErrorCode;

public class CsjSplashAdapter extends AdReporter implements AdInstance, AdEventListener2, RequestQueue.Dispatcher<ValueHolder<CSJSplashAd>, AdInstance.SplashAdCallback> {
    /**
     * Set on the first load or render failure and never cleared, so only that first failure
     * reaches a queue callback for this instance.
     */
    private boolean errorReported;
    private CSJSplashAd splashAd;
    private ViewGroup container;
    /**
     * Guards onSplashAdShow so show reporting and the listener's onAdShow run once, even if the
     * SDK fires the event again.
     */
    private boolean shown;
    private final RequestQueue<ValueHolder<CSJSplashAd>, AdInstance.SplashAdCallback> loader;

    public CsjSplashAdapter(AdRequest adRequest, AdInfo2 adInfo2, Activity activity) {
        super(adRequest, adInfo2, activity, false);
        shown = false;
        this.reportBuilder = AdReport.create(adRequest, 1, getSource());
        // A null ad id becomes "" so the queue is always built with a non-null id.
        loader = new RequestQueue<>(getSource().getChannel(), 1, getSource().getAdId() == null ? "" : getSource().getAdId());
    }

    /**
     * The message combines the reward error's text with the SDK error code and message, while the
     * queue gets the reward error code. The flag is set before the null check, so a call with a
     * null callback still blocks all later errors.
     */
    private void notifyLoadError(RewardAdErrorCode rewardAdErrorCode, CSJAdError CSJAdError, RequestQueue.Callback<ValueHolder<CSJSplashAd>> dispose) {
        if (errorReported) return;
        errorReported = true;
        String notifyStr = String.format(Locale.getDefault(), StringDecoder.decodeText(new byte[]{}, new byte[]{}), rewardAdErrorCode.getMessage(), CSJAdError.getCode(), CSJAdError.getMsg());
        if (dispose != null) dispose.error(rewardAdErrorCode.getErrorCode(), notifyStr);
    }

    /**
     * 显示就绪广告
     *
     *
     */
    private void showSplash(AdInstance.SplashAdCallback listener) {
        // Both the window and the container itself must be VISIBLE; otherwise
        // SPLASH_CONTAINER_INVISIBLE goes through notifyError and nothing is added.
        if(container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE){
            // 显示广告
            View ts = splashAd.getSplashView();
            // A null splash view leaves the container untouched and reports no error.
            if(ts != null){
                ViewParent tp = ts.getParent();
                // Android throws when adding a child that already has a parent, so the view is
                // detached from any earlier parent first.
                if (tp != null && tp instanceof ViewGroup) {
                    ((ViewGroup) tp).removeView(ts);
                }
                // Clears old content so the splash view is the container's only child.
                container.removeAllViews();
                container.addView(ts);
            }
        }else{
            RewardAdErrorCode errorCode = RewardAdErrorCode.SPLASH_CONTAINER_INVISIBLE;
            notifyError(errorCode.getErrorCode(), errorCode.getMessage(), listener);
        }
    }

    public void showInContainer(ViewGroup container, @NonNull AdInstance.SplashAdCallback listener, boolean preload){
        // The event is reported before the container check, so it is sent even when the call then
        // fails.
        reportEvent(StringDecoder.decodeText(new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}), "");
        // 初始化参数
        this.container = container;
        // A null container fails at once and enqueues nothing, so bindAd never runs with a null
        // container from this path.
        if(this.container != null){
            this.container.setVisibility(View.VISIBLE);
        }else{
            RewardAdErrorCode errorCode = RewardAdErrorCode.SPLASH_CONTAINER_INVISIBLE;
            notifyError(errorCode.getErrorCode(), errorCode.getMessage(), listener);
            return;
        }

        // A non-preload show cancels the queue before enqueuing; a preload adds to it.
        if(!preload) loader.cancel();
        loader.enqueue(this, listener);
    }

    @Override
    public void loadAd(final RequestQueue.Callback<ValueHolder<CSJSplashAd>> callback){
        ValueHolder<CSJSplashAd> holder = new ValueHolder<>();
        // A configured size of 0 falls back to the screen, e.g. width 0 on a 1080-pixel-wide
        // screen requests 1080.
        int imgWidth = this.adInfo.getAdWidth() == 0 ? ActivityUtils2.getScreenWidth(this.getActivity()) : this.adInfo.getAdWidth();
        int imgHeight = this.adInfo.getAdHeight() == 0 ? ActivityUtils2.getScreenHeight(this.getActivity()) : this.adInfo.getAdHeight();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this.getActivity());
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder().setMuted(false).setVolume(1);
        // The new holder is the bidding-session key; bindAd receives this same holder, so results
        // land in the same session.
        builder.setExtraObject(StringDecoder.decodeText(new byte[]{}, new byte[]{}), AdBiddingSession.forKey(holder).getParams());
        builder.setExtraObject(StringDecoder.decodeText(new byte[]{}, new byte[]{}), AdConfigCache.loadCounts(reportBuilder.getType()));
        builder.setBidNotify(true).setSplashShakeButton(this.adInfo.isSplashShakeBtn());

        String appId = AdSelector.getPlatformId(StringDecoder.decodeText(new byte[]{}, new byte[]{}));
        String bottomCode = null;
        AdConfig2.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        // A fallback code is read only when config exists and isForceWaterfall is not 1. For
        // example, with isForceWaterfall 1, bottomCode stays null and no splash request info is
        // attached.
        if(adConfigModel != null && adConfigModel.getIsForceWaterfall() != 1){
            AdConfig2.UnitedEnable ue = adConfigModel.getCsj_unEnable();
            if(ue != null) bottomCode = ue.getSplashBottomCode();
        }
        // Both the platform app id and the fallback code must be non-empty.
        if(!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(bottomCode)) {
            builder.setMediationSplashRequestInfo(new MediationSplashRequestInfo(StringDecoder.decodeText(new byte[]{}, new byte[]{}), bottomCode, appId, null) {});
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setImageAcceptedSize(imgWidth, imgHeight)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setMediationAdSlot(builder.build()).build();

        //加载开屏广告，设置超时
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError CSJAdError) {
                notifyLoadError(RewardAdErrorCode.SPLASH_LOAD_ERROR, CSJAdError, callback);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // With a null callback the rendered ad is not stored in the holder.
                if (callback != null) {
                    holder.setValue(ad);
                    callback.onSuccess(getSource().getAdId(), holder);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError CSJAdError) {
                notifyLoadError(RewardAdErrorCode.SPLASH_RENDER_ERROR, CSJAdError, callback);
            }
        }, 3500);
    }

    @Override
    public void bindAd(ValueHolder<CSJSplashAd> holder, AdInstance.SplashAdCallback listener) {
        this.splashAd = holder.getValue();
        // A holder with no ad reports SPLASH_UNKNOWN_ERROR and returns before any listener is
        // attached or display is posted.
        if (this.splashAd == null) {
            RewardAdErrorCode errorCode = RewardAdErrorCode.SPLASH_UNKNOWN_ERROR;
            notifyError(errorCode.getErrorCode(), errorCode.getMessage(), listener);
            return;
        }

        MediationBaseManager manager = this.splashAd.getMediationManager();
        // Passes the mediation manager's best eCPM and cache list to this holder's bidding
        // session, when a manager exists.
        if (manager != null) {
            AdBiddingSession.forKey(holder).onBiddingResult(manager.getBestEcpm(), manager.getCacheList());
        }

        this.splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                if(shown) return;
                shown = true;
                String network = null, adId = null, ecpmStr = null;
                MediationAdEcpmInfo ecpm = AdEcpmUtils.getSplashEcpm(ad);
                if (ecpm != null) {
                    network = DeviceUtils2.resolveChannel(ecpm.getSdkName(), ecpm.getCustomSdkName()); // SDK 渠道跟随变化（聚合渠道，例如 GDT或KS等）
                    adId = ecpm.getSlotId();
                    // Platform, code id and extra value are overwritten only when a network name
                    // resolves; eCPM is recorded whenever eCPM info exists.
                    if(!DeviceUtils2.isNullOrEmpty(network)) reportBuilder.platform(network).codeId(adId).extValue(StringDecoder.decodeText(new byte[]{}, new byte[]{}));
                    ecpmStr = ecpm.getEcpm();
                    reportBuilder.ecpm(ecpmStr);
                }

                // Without eCPM info, both inputs are null.
                String sessionId = resolveSessionId(network, ecpm != null ? ecpm.getRequestId() : null);
                // View info is gathered after the platform may have been updated above, so it uses
                // the winning network's platform.
                Map<String, Object> params = DexLoader.findViewInfo(ad.getSplashView(), reportBuilder.getPlatform());
                reportBuilder.collectInfo(params);
                AdEventTracker.getTracker().reportShow(sessionId, 3, ecpmStr, network);
                reportAction(StringDecoder.decodeText(new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}), "", sessionId);
                AdConfigCache.saveCounter(reportBuilder.getType(), network, ecpmStr);
                // The shown eCPM is sent to the same session that received the bidding result in
                // bindAd.
                AdBiddingSession.forKey(holder).sendBiddingResult(ecpmStr);
                if(listener != null) listener.onAdShow(adId, ecpmStr);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad,int closeType) {
                if(listener != null) listener.onAdClose();
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                // The request id and network stay null when no eCPM info is available, and the
                // click is still reported.
                String sdkRequestId = null;
                String network = null;
                MediationAdEcpmInfo ecpm = AdEcpmUtils.getSplashEcpm(ad);
                if (ecpm != null) {
                    sdkRequestId = ecpm.getRequestId();
                    network = DeviceUtils2.resolveChannel(ecpm.getSdkName(), ecpm.getCustomSdkName());
                }
                String sessionId = resolveSessionId(network, sdkRequestId);

                AdEventTracker.getTracker().reportClick(sessionId, 3, network);
                reportEvent(StringDecoder.decodeText(new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}), "");
                AdSdkManager.getInstance().reportAdEvent(network, 1);
                if(listener != null) listener.onAdClicked();
            }
        });

        // 广告就绪 可以展示
        container.post(() -> {
            showSplash(listener);
        });
    }

    @Override
    public void setEventListener(@NonNull AdBidInfo AdBidInfo) {
        // Enqueues on the same queue with the bid info in place of a show callback, without
        // cancelling earlier requests.
        loader.enqueue(this, AdBidInfo);
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull AdInstance.SplashAdCallback listener) {
        // The interface show path is never a preload, so any queued work is cancelled first.
        showInContainer(container, listener, false);
    }

    @Override
    public void notifyError(int errorCode, String message, AdInstance.SplashAdCallback listener) {
        // The error is reported even when the listener is null.
        reportEvent(StringDecoder.decodeText(new byte[]{}, new byte[]{}), StringDecoder.decodeText(new byte[]{}, new byte[]{}), message);
        if(listener != null) listener.onError(errorCode, message);
    }

    @Override
    public void destroy() {
        // Does nothing before an ad is bound; only the mediation manager is destroyed.
        if(splashAd != null) {
            MediationSplashManager mediationSplashManager = splashAd.getMediationManager();
            if (mediationSplashManager != null) {
                mediationSplashManager.destroy();
            }
        }
    }
}
