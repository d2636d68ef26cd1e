/*
 * Loads one express feed ad through the TTAdSdk mediation API, renders it into a caller's
 * ViewGroup and reports shows and clicks. Requests go through feedLoader, a RequestQueue to which
 * this object is enqueued as its Dispatcher. loadAd fetches the ad into a ValueHolder, bindAd
 * installs dislike and render listeners and renders the ad, and notifyError reports failures.
 * showBannerWithFlag must set container before enqueuing, because onRenderSuccess adds the ad view
 * to that field. The ValueHolder is the AdBiddingSession key across loading, binding and showing,
 * and release destroys the ad held in adHolder.
 */
package ad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import ads.select.ActivityUtils2;
import ads.select.AdEcpmUtils;
import ads.select.DeviceUtils2;

import app.ads.AdSdkManager;
import app.ads2.AdBiddingSession;
import app.ads2.AdConfigCache;

import ad.tracker.AdEventTracker;
import ad.bidding.AdBidInfo;

import app.codec.StringDecoder;

import ad.listener.AdEventListener2;
import ad.listener.BannerAdLoader;

import ad.config2.AdInfo2;
import ad.config2.AdReport;
import ad.config2.AdRequest;
import ad.error.RewardAdErrorCode;

/**
 * 头条Feed广告处理类
 */
public class TtFeedAdPresenter extends AdReporter 
        implements BannerAdLoader, AdEventListener2, RequestQueue.Dispatcher<ValueHolder<TTFeedAd>, BannerAdLoader.BannerCallback> {

    /**
     * The report builder is created from the request with type 0 before the queue is built. A null
     * ad ID becomes an empty string, so the key passed to RequestQueue is never null.
     */
    public TtFeedAdPresenter(AdRequest request, AdInfo2 source, Activity activity) {
        super(request, source, activity, false);
        reportBuilder = AdReport.create(request, 0, getSource());
        final String adType = getSource().getChannel();
        final String adId = getSource().getAdId();
        String adKey = adId == null ? "" : adId;
        // 创建 Feed 广告请求队列
        feedLoader = new RequestQueue<>(adType, 0, adKey);
    }
    
    /**
     * Assigned in the constructor and keyed by channel, 0 and ad key. showBannerWithFlag and
     * setEventListener both hand their work to this queue.
     */
    private final RequestQueue<ValueHolder<TTFeedAd>, BannerCallback> feedLoader;
    /**
     * Set by showBannerWithFlag and read by the render and dislike listeners. It holds the ad view
     * once rendering succeeds.
     */
    private ViewGroup container;
    /**
     * The holder last passed to bindAd. release reads it to destroy the ad, and onAdShow reads it
     * to send the bidding result.
     */
    private ValueHolder<TTFeedAd> adHolder;
    

    @Override
    public void notifyError(int type, String message, BannerCallback callback) {
        // Unlike the direct callback.onError calls in bindAd, this path also reports an event with
        // the message before notifying the callback, which may be null.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (callback != null) {
            callback.onError(type, message);
        }
    }

    @Override
    public void bindAd(final ValueHolder<TTFeedAd> adHolder, final BannerCallback callback) {
        // 保存广告实例
        this.adHolder = adHolder;
        // The holder is stored before the null check, so release still sees it even when binding
        // fails.
        TTFeedAd ad = adHolder.getValue();
        if (ad == null) {
            RewardAdErrorCode error = RewardAdErrorCode.FEED_UNKNOWN_ERROR;
            notifyError(error.getErrorCode(), error.getMessage(), callback);
            return;
        }
        MediationNativeManager mediationManager = ad.getMediationManager();
        // A null mediation manager counts as an unknown error, as a null ad does. Only the null-ad
        // case goes through notifyError and reports an event.
        if (mediationManager != null) {
            // 检查广告类型
            if (mediationManager.isExpress()) {
                // Both listeners are installed before render(), so render outcomes, shows and
                // clicks all reach callback.
                ad.setDislikeCallback(getActivity(), createDislikeCallback());
                ad.setExpressRenderListener(createRenderListener(ad, callback));
                // Records the best eCPM and the cache list in the bidding session keyed by this
                // holder, the same key loadAd used to get the bidding params.
                AdBiddingSession.forKey(adHolder).onBiddingResult(mediationManager.getBestEcpm(), mediationManager.getCacheList());
                ad.render();
            } else {
                // Non-express ads are rejected with FEED_TYPE_ERROR and nothing is rendered for
                // them.
                RewardAdErrorCode errorCode = RewardAdErrorCode.FEED_TYPE_ERROR;
                if (callback != null) {
                    callback.onError(errorCode.getErrorCode(), errorCode.getMessage());
                }
            }
        } else {
            RewardAdErrorCode errorCode = RewardAdErrorCode.FEED_UNKNOWN_ERROR;
            if (callback != null) {
                callback.onError(errorCode.getErrorCode(), errorCode.getMessage());
            }
        }
    }
    
    private MediationExpressRenderListener createRenderListener(final TTFeedAd ad, final BannerCallback callback) {
        return new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                RewardAdErrorCode error_code = RewardAdErrorCode.FEED_RENDER_FAILED;
                // The decoded format string receives the enum message, the SDK's code and the
                // SDK's message, in that order.
                String error_msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        error_code.getMessage(), code, msg);
                if (callback != null) {
                    callback.onError(error_code.getErrorCode(), error_msg);
                }
            }

            @Override
            public void onRenderSuccess(View view, float viewWidth, float viewHeight, boolean isExpress) {
                // 添加广告试图到容器中
                View adView = ad.getAdView();
                // onRenderSuccess never calls callback. On success, the first event callback
                // receives is onAdShow.
                if (adView != null) {
                    // The view is detached from any earlier parent, because Android throws
                    // IllegalStateException when adding a child that already has a parent.
                    ViewParent parent = adView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(adView);
                    }
                    // Clearing the container first leaves only this ad view in it, replacing
                    // anything shown before.
                    container.removeAllViews();
                    container.addView(adView);
                }
            }

            @Override
            public void onAdShow() {
                // If no eCPM info is available, channel, adcode and sdkName all stay null, and the
                // show is still tracked and reported with those nulls.
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFeedEcpm(ad);
                final String sdkName;
                final String adcode;
                final String channel;
                if(null != showEcpm){
                    // channel combines the SDK name and the custom SDK name. adcode holds the
                    // request ID, and sdkName holds the eCPM value.
                    channel = DeviceUtils2.resolveChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    adcode = showEcpm.getRequestId();
                    sdkName = showEcpm.getEcpm();
                    // Platform and code ID are overwritten only when channel is non-empty, but the
                    // eCPM is written whenever info exists.
                    if(!DeviceUtils2.isNullOrEmpty(channel)){
                        reportBuilder.platform(channel).codeId(showEcpm.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    reportBuilder.ecpm(sdkName);
                } else {
                    sdkName = null;
                    adcode = null;
                    channel = null;
                }
                // onAdClick passes the same pair of channel and request ID, so shows and clicks
                // are tracked under whatever session that pair resolves to.
                String sessionId = resolveSessionId(channel, adcode);
                AdEventTracker.getInstance().trackShow(sessionId, 5, sdkName, channel);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionId);
                // 上报广告显示
                AdConfigCache.saveCounter(reportBuilder.getType(), channel, sdkName);
                // The saved counter uses the report type that loadAd passes to
                // AdConfigCache.loadCounts on the next request. The bidding result goes to the
                // session of the holder last bound.
                AdBiddingSession.forKey(adHolder).sendBiddingResult(sdkName);
                // 回调广告显示
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                // Clicks resolve only the request ID and the channel, not the eCPM, before
                // tracking, reporting and forwarding to AdSdkManager.reportAdEvent.
                MediationAdEcpmInfo click_ecpmInfo = AdEcpmUtils.getFeedEcpm(ad);
                final String click_sdkname;
                final String click_requestId;
                if(null != click_ecpmInfo) {
                    click_requestId = click_ecpmInfo.getRequestId();
                    click_sdkname = DeviceUtils2.resolveChannel(click_ecpmInfo.getSdkName(), click_ecpmInfo.getCustomSdkName());
                } else {
                    click_requestId = null;
                    click_sdkname = null;
                }
                String sessionId = resolveSessionId(click_sdkname, click_requestId);
                AdEventTracker.getInstance().trackClick(sessionId, 5, click_sdkname);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                AdSdkManager.getInstance().reportAdEvent(click_sdkname, 0);
                // 回调广告点击
                if (callback != null) {
                    callback.onAdClicked();
                }
            }
        };
    }

    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Any dislike choice empties the container but does not destroy the ad. Destroying
                // it is left to release.
                if (container != null) {
                    // 移除广告试图
                    container.removeAllViews();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        };
    }

    @Override
    public void loadAd(final RequestQueue.Callback<ValueHolder<TTFeedAd>> loadCallback) {
        // Each load gets a fresh holder, so each request has its own AdBiddingSession key. The
        // slot width is the ad width converted from px to dp, with height 0 and one ad requested.
        // Video options, saved counts and bidding params are attached under decoded keys.
        final ValueHolder<TTFeedAd> holder = new ValueHolder<>();
        // 创建 AdNativeLoader 实例
        TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(getActivity());
        // 构建 AdSlot 对象
        AdSlot.Builder adSlot_builder = new AdSlot.Builder().setCodeId(getSource().getAdId())
                .setExpressViewAcceptedSize(ActivityUtils2.pxToDp(getActivity(), this.adInfo.getAdWidth()), 0).setAdCount(1);
        // 构建 MediationAdSlot 对象
        MediationAdSlot.Builder mediation_builder = new MediationAdSlot.Builder()
                // 视频配置
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigCache.loadCounts(reportBuilder.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdBiddingSession.forKey(holder).getParams());
        // 竞价参数
        mediation_builder.setBidNotify(true);
        // 请求头条广告
        ttan.loadFeedAd(adSlot_builder
                // 用户ID
                .setUserID(AdSdkManager.getInstance().getDeviceId()).setMediationAdSlot(mediation_builder.build()).build(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                RewardAdErrorCode errorCodeEnum = RewardAdErrorCode.FEED_LOAD_ERROR;
                // Uses the same formatting as render failures: the enum message, then the SDK
                // code, then the SDK message.
                String error_msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        errorCodeEnum.getMessage(), code, message);
                if (loadCallback != null) {
                    loadCallback.error(errorCodeEnum.getErrorCode(), error_msg);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> mTTFeedAdList) {
                // A null or empty list fails with FEED_EMPTY_AD instead of reaching bindAd.
                if (mTTFeedAdList == null || mTTFeedAdList.isEmpty()) {
                    RewardAdErrorCode errorCodeEnum = RewardAdErrorCode.FEED_EMPTY_AD;
                    if (loadCallback != null) {
                        loadCallback.error(errorCodeEnum.getErrorCode(), errorCodeEnum.getMessage());
                    }
                } else {
                    // 得到加载的广告
                    if (loadCallback != null) {
                        // Only the first ad is used, matching the count of 1 set on the slot. If
                        // loadCallback is null, the holder stays empty.
                        TTFeedAd ad = mTTFeedAdList.get(0);
                        holder.setValue(ad);
                        loadCallback.onSuccess(getSource().getAdId(), holder);
                    }
                }
            }
        });
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerCallback callback) {
        // Passing true means a plain show never cancels queued work.
        showBannerWithFlag(container, callback, true);
    }

    @Override
    public void release() {
        // Does nothing if bindAd has never run or the holder is empty.
        if (adHolder != null) {
            TTNativeAd nativeAd = adHolder.getValue();
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        }
    }
    
    @Override
    public void setEventListener(@NonNull AdBidInfo lifecycle) {
        // Enqueues this presenter with an AdBidInfo instead of a BannerCallback.
        feedLoader.enqueue(this, lifecycle);
    }

    @Override
    public void showBannerWithFlag(ViewGroup myContainer, @NonNull BannerCallback callback, boolean isShow) {
        // The container is stored before enqueuing, so it is already in place when rendering
        // finishes.
        this.container = myContainer;
        if (!isShow) {
            // When isShow is false, pending work in the queue is cancelled before this request is
            // enqueued.
            feedLoader.cancel();
        }
        feedLoader.enqueue(this, callback);
    }
}
