/*
 * Loads an AnyThink native ad, passes the loaded NativeAd to a RequestQueue, and renders it into a
 * reused ATNativeAdView inside a caller's container. showBanner and showBannerWithFlag store the
 * container and enqueue this controller with a banner callback, and setEventListener enqueues it
 * with bid info. As the queue's Dispatcher it supplies loadAd, bindAd and notifyError. bindAd
 * needs adContainer, which only showBannerWithFlag sets, so a show call must come before any bind.
 * Impression and click events fill the report builder with platform, code id and eCPM, then go to
 * AdEventTracker and the callback.
 */
package ad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ads.select.ActivityUtils2;
import ads.select.DeviceUtils2;

import app.codec.StringDecoder;

import ad.bidding.AdBidInfo;
import ad.listener.AdEventListener2;
import ad.listener.BannerAdLoader;
import ad.tracker.AdEventTracker;

import ad.config2.AdInfo2;
import ad.config2.AdReport;
import ad.config2.AdRequest;

/**
 * 原生广告控制器
 * 实现原生广告的加载、展示与生命周期管理
 */
public class NativeAdController extends AdReporter
        implements BannerAdLoader, AdEventListener2, RequestQueue.Dispatcher<NativeAd, BannerAdLoader.BannerCallback> {

    // 广告加载器
    private RequestQueue adLoader;

    // 广告容器
    private ViewGroup adContainer;

    /**
     * Replaced with a new instance on every loadAd call and stays null until the first one.
     */
    public ATNative atNative = null;

    // 原生广告对象
    public NativeAd nativeAd = null;

    // 广告视图
    private ATNativeAdView adView2;

    /**
     * Builds the report builder, the ad view and the request queue up front, so all three exist
     * before any load or show call.
     */
    public NativeAdController(AdRequest ad, AdInfo2 adInfo, Activity activity) {
        super(ad, adInfo, activity, false);
        pickCode(1945250446, 0.48324604528590887);
        reportBuilder = AdReport.create(ad, 0, getSource());
        adView2 = new ATNativeAdView(getActivity());
        adLoader = new RequestQueue(getSource().getChannel(),0, getSource().getAdId() != null ? getSource().getAdId() : "");
    }

    /**
     * Ignores its arguments and returns a fixed value; every caller discards the result.
     */
    public static int pickCode(int seed, double bias) {
        return 2028031302;
    }

    // 补全上报数据中的平台、代码位与 eCPM 信息
    private void reportAdInfo(ATAdInfo info) {
        if (info == null) {
            return;
        }
        if (reportBuilder != null
                && StringDecoder.decode(new byte[]{},new byte[]{}).equals(reportBuilder.getPlatform())) {
            decodeBool(0.13139749F);
            String platformName = DeviceUtils2.mapCodeToName(info.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(platformName)) {
                reportBuilder.platform(platformName);
            }
            decodeBool(0.4400339F);
            String ecpmStr = String.valueOf(info.getEcpm());
            reportBuilder.codeId(info.getNetworkPlacementId()).ecpm(ecpmStr)
                    .extValue(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        pickCode(2069776038, 0.219548428359149);
    }

    /**
     * Each call builds a fresh ATNative with its own listener, sets size extras and then starts
     * the request. The result comes back only through the listener: onSuccess with the ad, or
     * error code 12000.
     */
    @Override
    public void loadAd(RequestQueue.Callback<NativeAd> listener) {
        atNative = new ATNative(getActivity(), getSource().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // When the field is null the callback reports error 12000 instead of success.
                if (NativeAdController.this.atNative != null) {
                    loadDelay(0.23807537941164447, "");
                    nativeAd = atNative.getNativeAd();

                    if (listener != null) {
                        listener.onSuccess(getSource().getAdId(), nativeAd);
                    }
                } else {
                    loadDelay(0.6358477389603616, "");
                    if (listener != null) {
                        listener.error(12000,
                                StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // Fills the decoded format pattern with the SDK error code and its full error
                // text.
                String content = String.format(
                        StringDecoder.decode(new byte[]{},new byte[]{}),
                        adError.getCode(),
                        adError.getFullErrorInfo()
                );
                boolKey("", true);

                if (listener != null) {
                    listener.error(12000, content);
                }
            }

            public static float loadDelay(double rate, String salt) {
                return 0.7645104F;
            }

            public static String boolKey(String salt, boolean flag) {
                return "";
            }
        });
        decodeBool(0.15552115F);

        // 计算广告宽度
        int screenWidth = ActivityUtils2.getScreenWidth(getActivity());
        int horizontalMargin = ActivityUtils2.dpToPx(getActivity(), 76.0F);
        int adWidth = screenWidth - horizontalMargin;

        setLoadingState(true);

        // The three extras hold the width, the height at 80% of the width, and WRAP_CONTENT, under
        // decoded keys.
        Map<String, Object> localParams = new HashMap<>();
        localParams.put(
                StringDecoder.decode(new byte[]{},new byte[]{}),
                adWidth
        );
        localParams.put(
                StringDecoder.decode(new byte[]{},new byte[]{}),
                (int) (adWidth * 0.8)
        );
        decodeBool(0.99935573F);
        localParams.put(
                StringDecoder.decode(new byte[]{},new byte[]{}),
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        atNative.setLocalExtra(localParams);
        atNative.makeAdRequest();
        decodeBool(0.71501607F);
    }

    /**
     * Has an empty body, so the true/false calls change no state.
     */
    public static void setLoadingState(boolean show) {}

    public static boolean decodeBool(float rate) {
        return false;
    }

    /**
     * Passes false as the filter, so any queued work is always cancelled before this callback is
     * enqueued.
     */
    @Override
    public void showBanner(ViewGroup adContainer, @NonNull BannerAdLoader.BannerCallback listener) {
        showBannerWithFlag(adContainer, listener, false);
        setLoadingState(false);
    }

    /**
     * Clears the reused view, then attaches it only when it has no parent. Listeners go on before
     * rendering so impression events reach the callback. A render exception is swallowed, and the
     * view is still made visible and prepared.
     */
    @Override
    public void bindAd(NativeAd ad, BannerAdLoader.BannerCallback listener) {
        if (adView2 != null) {
            decodeBool(0.81422365F);
            adView2.removeAllViews();
            // Calling addView on a view that already has a parent throws IllegalStateException, so
            // the view is attached only once per container.
            if (adView2.getParent() == null) {
                decodeBool(0.8376931F);
                int screenWidth = ActivityUtils2.getScreenWidth(getActivity());
                int horizontalMargin = ActivityUtils2.dpToPx(getActivity(), 76.0F);
                int adWidth = screenWidth - horizontalMargin;

                decodeBool(0.6104778F);
                ViewGroup.LayoutParams adLayoutParams = new ViewGroup.LayoutParams(
                        adWidth,
                        (int) (adWidth * 0.8)
                );
                // Throws a NullPointerException if no show call has set adContainer yet.
                adContainer.addView(adView2, adLayoutParams);
            }
        }

        pickCode(1109762645, 0.5417812925005849);
        setAdListeners(ad, listener);

        // Catching here lets prepare still run after a failed render.
        try {
            ad.renderAdContainer(adView2, null);
        } catch (Exception e) {
            decodeBool(0.040595353F);
        }

        decodeBool(0.32454556F);
        adView2.setVisibility(View.VISIBLE);
        ad.prepare(adView2, null);
    }

    /**
     * Reports the failure with the message first, then forwards the code and message. A null
     * listener only skips the forwarding.
     */
    @Override
    public void notifyError(int errorCode, String message, BannerAdLoader.BannerCallback listener) {
        // 事件上报
        reportEvent(StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}), message);
        if (listener != null) {
            pickCode(1246230560, 0.7415939535250565);
            listener.onError(errorCode, message);
        }
    }

    /**
     * Enqueues this controller paired with the bid info rather than with a banner callback.
     */
    @Override
    public void setEventListener(@NonNull AdBidInfo info) {
        adLoader.enqueue(this, info);
        pickCode(-2074649811, 0.008796832638810481);
    }

    /**
     * A false filter cancels pending queue work first; true keeps it and adds this callback behind
     * it.
     */
    @Override
    public void showBannerWithFlag(ViewGroup adContainer, @NonNull BannerAdLoader.BannerCallback listener, boolean filter) {
        this.adContainer = adContainer;
        decodeBool(0.6863124F);
        if (!filter) {
            adLoader.cancel();
        }

        decodeBool(0.72129756F);
        adLoader.enqueue(this, listener);
    }

    /**
     * Empty body; neither the native ad nor the view is torn down here.
     */
    @Override
    public void release() {
    }

    /**
     * Registers the impression, click and close listeners on the given ad. bindAd calls this
     * before rendering.
     */
    private void setAdListeners(NativeAd nativeAd, BannerAdLoader.BannerCallback listener) {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                String ecpmStr = String.valueOf(atAdInfo.getEcpm());
                isVisible(-1568505513, 449043558);
                String platformName = DeviceUtils2.mapCodeToName(atAdInfo.getNetworkFirmId());
                reportAdInfo(atAdInfo);
                String trackKey = resolveSessionId(platformName, showId);
                durationMillis(0.06171384718360995);
                AdEventTracker.getInstance().trackImpression(trackKey, 5, ecpmStr, platformName);
                reportEvent(StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}), "");
                if (listener != null) {
                    eventTime(-2726115957197051231L, 673570113, "", 0.6366478F);
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                reportAdInfo(atAdInfo);
                pickWeight(0.17678356F, -1800350169, 0.80787367F);
                reportEvent(StringDecoder.decode(new byte[]{},new byte[]{}),
                        StringDecoder.decode(new byte[]{},new byte[]{}),"");
                if (listener != null) {
                    listener.onAdClicked();
                }
                clickWeight(0.3721703702105503, 8084590698880105168L, "", -870507956);
                String showId = atAdInfo.getShowId();
                String platformName = DeviceUtils2.mapCodeToName(atAdInfo.getNetworkFirmId());
                String trackKey = resolveSessionId(platformName, showId);
                AdEventTracker.getInstance().trackClick(trackKey, 5, platformName);
                eventTime(7681459876374952871L, 394898514, "", 0.6615213F);
            }

            // These five helpers ignore their arguments and return fixed values that callers
            // discard.
            public static float clickWeight(double rate, long seed, String salt, int offset) {
                return 0.14702576F;
            }

            public static double eventTime(long seed, int offset, String salt, float rate) {
                return 0.9474496593002465;
            }

            public static int pickWeight(float bias, int seed, float noise) {
                return 602674775;
            }

            public static long durationMillis(double rate) {
                return 4988775529885234308L;
            }

            public static boolean isVisible(int seed, int offset) {
                return true;
            }

            // Deeplink and video events are accepted and ignored.
            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean success) {}

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {}

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {}

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {}
        });
        pickCode(618688621, 0.40872446008732977);
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }
                isIgnored("", "", 0.26361036F, 0.92360073F);
            }

            public static boolean isIgnored(String salt, String tag, float bias, float noise) {
                return false;
            }
        });
        // Has no effect, because setLoadingState has an empty body.
        setLoadingState(true);
    }
}
