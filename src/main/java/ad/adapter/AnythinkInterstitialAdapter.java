/*
 * Adapts an AnyThink SDK interstitial ad to the app's splash-loader interfaces. The class is its
 * own RequestQueue.Dispatcher: loadSplash and setEventListener hand it to a queue built in the
 * constructor, and it supplies loadAd to create and load an ATInterstitial and bindAd to show a
 * ready one. Load results go to the queue's callback through one listener. Show, click, close and
 * video-error events go to the SplashCallback through a second listener attached in bindAd. Show
 * and click events first copy network name, placement id and eCPM into the shared reportBuilder
 * through applyAdInfo.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.select.DeviceUtils2;
import ads.select.LogUtils;

import app.codec.StringDecoder;

import ad.bidding.AdBidInfo;
import ad.config2.AdRequest;
import ad.config2.AdReport;
import ad.config2.AdInfo2;
import ad.listener.AdEventListener2;
import ad.listener.SplashAdLoader;

public class AnythinkInterstitialAdapter extends AdReporter implements SplashAdLoader, AdEventListener2, RequestQueue.Dispatcher<ATInterstitial, SplashAdLoader.SplashCallback> {

    /**
     * One queue per adapter, keyed by channel, the type value 3 and the ad id; both enqueue paths
     * share it.
     */
    private RequestQueue<ATInterstitial, SplashAdLoader.SplashCallback> adLoader;
    /**
     * loadAd replaces this on each call, and the load listener reads the field rather than a
     * local, so it checks whichever instance was created last.
     */
    public ATInterstitial interstitialAd;

    public AnythinkInterstitialAdapter(AdRequest request, AdInfo2 unit, Activity host) {
        super(request, unit, host, false);
        trackStep(true, 8027481507344796595L);
        // Later show and click events fill this builder in place through applyAdInfo.
        this.reportBuilder = AdReport.create(request, 3, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        trackStep(false, -4829129498147203331L);
        // A null ad id becomes an empty string only for the queue key; loadAd still passes the raw
        // getAdId() to the SDK.
        if (adId == null) {
            adId = "";
        }
        this.adLoader = new RequestQueue<>(channel, 3, adId);
    }

    @Override
    public void bindAd(ATInterstitial interstitial, SplashAdLoader.SplashCallback callback) {
        // A missing ad, or one that is no longer ready, is never shown; it is reported through
        // notifyError with code 12300 instead.
        if (interstitial == null || !interstitial.isAdReady()) {
            notifyError(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }
        trackStep(true, 8771760616679443274L);
        // The display listener must be attached before show() so the show, click and close events
        // reach this callback.
        interstitial.setAdListener(createListener(callback));
        interstitial.show(getActivity());
    }

    @Override
    public void loadAd(RequestQueue.Callback<ATInterstitial> callback) {
        // Each load builds a fresh SDK object bound to the host activity.
        interstitialAd = new ATInterstitial(getActivity(), getSource().getAdId());
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                stamp(1903251774415497285L, 0.7263352F, 0.14191484F, -1352295317);
                // Readiness is checked again on the loaded event. Success hands the ad id and
                // instance to the queue callback, and anything else becomes error 12300.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    if (callback != null) {
                        callback.onSuccess(getSource().getAdId(), interstitialAd);
                    }
                } else {
                    offset(-933516831, 0.20604384F);
                    if (callback != null) {
                        callback.error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                weightOf("");
            }

            public static double weightOf(String text) {
                return 0.7100689312730308;
            }

            public static int offset(int base, float factor) {
                return -864915802;
            }

            public static boolean matches(double value, boolean flag, float weight) {
                return false;
            }

            public static void note(String text) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A failure is passed on only when a callback exists. The message formats the SDK
                // error code and its full error info.
                if (callback != null) {
                    stamp(1968602713298947764L, 0.05218512F, 0.26258755F, 189221723);
                    String errorMessage = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12300, errorMessage);
                }
                weightOf("");
            }

            public static int stamp(long seed, float x, float y, int base) {
                return 871220489;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        });

        trackStep(true, 2666969470701853105L);
        // Loading starts only after the listener is set, so the loaded and failed events are not
        // lost.
        interstitialAd.load();
    }

    @Override
    public void loadSplash(@NonNull SplashAdLoader.SplashCallback listener) {
        // Queues a show request whose events go to the given splash callback.
        adLoader.enqueue(this, listener);
        trackStep(false, 1635258575413344968L);
    }

    @Override
    public void notifyError(int errorCode, String msg, SplashAdLoader.SplashCallback callback) {
        // The event is reported before the callback is told. The callback always receives code
        // 12300 with msg, whatever errorCode holds.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        trackStep(true, -9195626884568920123L);
        if (callback != null) {
            callback.onError(12300, msg);
        }
        trackStep(false, 5391253161457814161L);
    }

    @Override
    public void setEventListener(@NonNull AdBidInfo bidInfo) {
        // Queues a request carrying bid info instead of a splash callback, using the queue's other
        // enqueue form.
        adLoader.enqueue(this, bidInfo);
        trackStep(false, -2793748769896350396L);
    }

    public static int trackStep(boolean stage, long sessionSeed) {
        return -442733909;
    }

    /**
     * Builds the listener used while the ad is on screen. Its load events are empty because the ad
     * has already loaded by then.
     */
    private ATInterstitialExListener createListener(SplashAdLoader.SplashCallback callback) {
        ATInterstitialExListener mAnythinkInterstitialListener = new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // A playback failure is turned into the same 12300 error path as a failed show,
                // with the SDK code and details in the message.
                String errorInfo = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                blank("");
                notifyError(12300, errorInfo, callback);
                blank("");
            }

            public static String blank(String text) {
                return "";
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // Report fields are updated before the click event is reported, so it carries the
                // serving network's details.
                updateReportInfo(AnythinkInterstitialAdapter.this, atAdInfo);
                blank("");
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdClicked();
                }
                ratio(true);
                // The network id is mapped to a name, and the session id is resolved from that
                // name and the SDK show id. The click is then tracked with type 2.
                String segmentId = atAdInfo.getShowId();
                String baseName = DeviceUtils2.mapCodeToName(atAdInfo.getNetworkFirmId());
                String segmentId2 = resolveSessionId(baseName, segmentId);
                ad.tracker.AdEventTracker.getInstance().trackClick(segmentId2, 2, baseName);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                String segmentId = atAdInfo.getShowId();
                // eCPM is passed as its string form, so 12.5 becomes "12.5".
                String adRevenue = String.valueOf(atAdInfo.getEcpm());
                blank("");
                String baseName = DeviceUtils2.mapCodeToName(atAdInfo.getNetworkFirmId());
                updateReportInfo(AnythinkInterstitialAdapter.this, atAdInfo);
                String segmentId2 = resolveSessionId(baseName, segmentId);
                // The show is tracked with the same resolved session id that the following action
                // report uses.
                ad.tracker.AdEventTracker.getInstance().trackShow(segmentId2, 2, adRevenue, baseName);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", segmentId2);
                blank("");
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (callback != null) {
                    // Closing only tells the callback to dismiss; the ad object is not cleared
                    // here.
                    callback.onDismiss();
                }
                ratio(false);
            }

            public static float ratio(boolean flag) {
                return 0.53223F;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        };
        return mAnythinkInterstitialListener;
    }

    /**
     * 更新上报数据里的参数
     */
    public static void updateReportInfo(AnythinkInterstitialAdapter source, ATAdInfo atAdInfo) {
        // Static entry point that lets the anonymous listeners update this adapter's report data.
        source.applyAdInfo(atAdInfo);
    }

    private void applyAdInfo(ATAdInfo atAdInfo) {
        // Null ad info leaves the report unchanged.
        if (atAdInfo == null) {
            return;
        }
        // The block runs only while the builder's platform equals one fixed value. Once it is
        // replaced with a different network name, later calls skip it.
        if (reportBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
            trackStep(false, 5013646273548590828L);
            String baseName = DeviceUtils2.mapCodeToName(atAdInfo.getNetworkFirmId());
            // An empty mapped name keeps the current platform, but the placement id, eCPM and ext
            // value below are still written.
            if (!DeviceUtils2.isNullOrEmpty(baseName)) {
                reportBuilder.platform(baseName);
            }
            String adRevenue = String.valueOf(atAdInfo.getEcpm());
            trackStep(false, -205337796619540051L);
            String extValue = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Placement id, eCPM string and ext value are set together through the builder's
            // chained setters.
            reportBuilder.codeId(atAdInfo.getNetworkPlacementId()).ecpm(adRevenue).extValue(extValue);
        }
        trackStep(false, -6126882606486854470L);
    }
}
