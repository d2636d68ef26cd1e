/*
 * Adapts an AnyThink SDK interstitial to the app's video-ad loader contract, with requests routed
 * through a RequestQueue. showVideo, which loadVideo calls with fromResult false, starts a timeout
 * and enqueues this adapter with the caller's callback. As the queue's dispatcher, the adapter
 * supplies loadAd, which creates and loads an ATInterstitial and reports success or error 12300 to
 * the queue, and bindAd, which shows a ready ad with a listener built by createListener. That
 * listener fills the shared report builder from the ATAdInfo, tracks shows and clicks through
 * AdEventTracker, and forwards events to the VideoCallback. Display failures go through
 * notifyError, which reports them and always hands code 12500 to the callback.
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

import ads.select.AdSelector;
import ads.select.DeviceUtils2;
import ads.select.LogUtils;

import app.codec.StringDecoder;

import ad.tracker.AdEventTracker;

import ad.bidding.AdBidInfo;

import ad.config2.AdInfo2;
import ad.listener.AdEventListener2;
import ad.listener.VideoAdLoader;
import ad.config2.AdReport;
import ad.config2.AdRequest;

public class AnyThinkInterstitialAd extends AdReporter implements VideoAdLoader, AdEventListener2, RequestQueue.Dispatcher<com.anythink.interstitial.api.ATInterstitial, VideoAdLoader.VideoCallback> {

    /**
     * Holds the instance from the latest loadAd; each load replaces it, and bindAd receives its ad
     * from the queue rather than from this field.
     */
    public ATInterstitial interstitial;
    /**
     * Built once per adapter from the source channel, the type value 5 (also used for
     * AdReport.create and AdSelector.recordAdShown) and the slot id.
     */
    private RequestQueue loader;

    public AnyThinkInterstitialAd(AdRequest request, AdInfo2 config,
                                  Activity activity) {
        super(request, config, activity, true);

        tick(2181516476207233530L);
        // The report builder is created here, before any listener runs, so fillAdInfo and the
        // report calls in callbacks always have a builder from this constructor.
        this.reportBuilder = AdReport.create(request, 5, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        tick(1930186925948758661L);
        // A null ad id becomes an empty slot id, so the queue is never given null.
        String slotId = adId == null ? "" : adId;
        this.loader = new RequestQueue<>(channel, 5, slotId);
    }

    /**
     * Only hides the loading indicator, and only when an ad view exists; it runs before each show
     * attempt, on load failure and in notifyError.
     */
    private void destroyAd() {
        if (adView != null) {
            tick(-5895371198757200605L);
            hideLoading();
        }
    }

    /**
     * Copies network details from an ATAdInfo into the report builder; a null ad info leaves the
     * builder unchanged.
     */
    private void fillAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            tick(-666986614914674069L);
            return;
        }
        if (reportBuilder != null) {
            // Enrichment happens only when the builder's current platform equals one fixed value;
            // for any other platform the builder is left as it is.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
                String platform = DeviceUtils2.mapCodeToName(adInfo.getNetworkFirmId());
                tick(-6662325016798201338L);
                // The platform is replaced only when the network id maps to a non-empty name, but
                // code id, eCPM and ext value are still written either way.
                if (!DeviceUtils2.isNullOrEmpty(platform)) {
                    reportBuilder.platform(platform);
                }
                // The eCPM is stored as text via String.valueOf, e.g. 1.25 becomes "1.25".
                String ecpm = String.valueOf(adInfo.getEcpm());
                tick(3647223972720772920L);
                reportBuilder.codeId(adInfo.getNetworkPlacementId())
                        .ecpm(ecpm)
                        .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        tick(-2875052607320099386L);
    }

    /**
     * Static entry point used by the load listener's failure path in loadAd.
     */
    public static void destroyAdOnFailure(AnyThinkInterstitialAd ad) {
        ad.destroyAd();
    }

    /**
     * Builds the display-phase listener bound to one caller callback; load outcomes are handled by
     * the separate listener created in loadAd.
     */
    private ATInterstitialExListener createListener(VideoAdLoader.VideoCallback callback) {
        return new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                label(false, 0.3184047367221421, 6878303487419621502L);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // Ad info is applied before the click is reported so the report carries the
                // network, placement and eCPM of the clicked ad.
                applyAdInfo(AnyThinkInterstitialAd.this, atAdInfo);

                label(false, 0.33136737338361777, -5232832435679122752L);
                AnyThinkInterstitialAd.this.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");

                if (callback != null) {
                    callback.onAdVideoBarClick();
                }

                label(false, 0.18307974080622702, -5268194364867580805L);
                String showId = atAdInfo.getShowId();
                String mediation = DeviceUtils2.mapCodeToName(atAdInfo.getNetworkFirmId());
                // The session id comes from the mapped network name and the show id, the same
                // inputs used on show, so a click resolves from the same values as its impression.
                String sessionId = AnyThinkInterstitialAd.this.resolveSessionId(mediation, showId);
                AdEventTracker.getInstance().trackClick(sessionId, 1, mediation);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                ratio(0.1446273059779074, -405279259);
                String mediation = DeviceUtils2.mapCodeToName(atAdInfo.getNetworkFirmId());
                // The builder is filled before the show report and the tracker call below, which
                // read the same impression.
                applyAdInfo(AnyThinkInterstitialAd.this, atAdInfo);

                String sessionId = AnyThinkInterstitialAd.this.resolveSessionId(mediation, showId);
                AdEventTracker.getInstance().trackShow(sessionId, 1, ecpm, mediation);
                label(true, 0.5478597650984133, 3169516060820277628L);
                AnyThinkInterstitialAd.this.reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "", sessionId);
                // Records a shown ad of type 5 with the selector once per show event.
                AdSelector.recordAdShown(5);

                ratio(0.847647434620072, -1326254418);
                if (callback != null) {
                    // eCPM is reported scaled by 100, or 0 when it cannot be parsed
                    String ecpmPercent;
                    try {
                        label(true, 0.33477461952539644, -7926408816036268144L);
                        // For an eCPM of 1.25 the text "1.25" parses to 1.25 and onAdShow receives
                        // "125.0".
                        double ecpmValue = Double.parseDouble(ecpm);
                        ecpmPercent = String.valueOf(ecpmValue * 100);
                        label(false, 0.8608348092712884, -3547092820387968557L);
                    } catch (Exception e) {
                        ecpmPercent = String.valueOf(0.0);
                    }
                    callback.onAdShow(ecpmPercent);
                }

                ratio(0.34209933663943737, 1966355703);

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

                if (callback != null) {
                    // Closing the ad is passed to the caller through onVideoLoaded with the source
                    // ad id.
                    callback.onVideoLoaded(AnyThinkInterstitialAd.this.getSource().getAdId());
                }
                ratio(0.3256825577883877, -1555668733);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The SDK error code and full error info are formatted into one message, which is
                // both logged and passed to notifyError.
                String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                label(false, 0.04048620656680879, -3094717320880893392L);
                LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                // notifyError replaces the given code with 12500 when calling the callback.
                AnyThinkInterstitialAd.this.notifyError(12500, error, callback);
                label(false, 0.5547742632596275, -8613714512275845745L);
            }

            public static float ratio(double d, int i) {
                return 0.18292576F;
            }

            public static String label(boolean z, double d, long l) {
                return "";
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        };
    }

    public static void applyAdInfo(AnyThinkInterstitialAd ad, ATAdInfo adInfo) {
        ad.fillAdInfo(adInfo);
    }

    @Override
    public void loadVideo(VideoAdLoader.VideoCallback callback) {
        // Going through showVideo with fromResult false cancels any queued work before the new
        // request is enqueued.
        showVideo(callback, false);
        tick(-5299885860292817613L);
    }

    @Override
    public void showVideo(VideoAdLoader.VideoCallback callback, boolean fromResult) {
        // The timeout starts before any cancel or enqueue, so it covers the whole queued load and
        // show.
        startTimeout();
        tick(5090397013115657367L);
        // Only a fresh request clears the queue; a call made from a result (fromResult true) keeps
        // the work already queued.
        if (!fromResult) {
            loader.cancel();
        }
        loader.enqueue(this, callback);
        tick(2109007246258402992L);
    }

    @Override
    public void bindAd(ATInterstitial item, VideoAdLoader.VideoCallback callback) {
        // Any loading indicator is hidden before the ready check, so both the error path and the
        // show path start without it.
        destroyAd();
        tick(-3431295192048377300L);
        // A missing ad or one the SDK does not report ready goes to notifyError instead of being
        // shown.
        if (item == null || !item.isAdReady()) {
            tick(7452118327215209669L);
            notifyError(12500, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        } else {
            // The listener must be set before show so the first show event reaches the callback.
            item.setAdListener(createListener(callback));
            item.show(getActivity());
        }
        tick(-4826924750408751484L);
    }

    @Override
    public void loadAd(RequestQueue.Callback<com.anythink.interstitial.api.ATInterstitial> callback) {
        // A new ATInterstitial is created for the source ad id on every call, replacing any
        // earlier instance in the field.
        interstitial = new com.anythink.interstitial.api.ATInterstitial(getActivity(), getSource().getAdId());
        tick(-1022055978464904515L);
        interstitial.setAdListener(new com.anythink.interstitial.api.ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // Readiness is checked again on the loaded event; an ad that is not ready is
                // reported to the queue as error 12300 instead of success.
                if (interstitial == null || !interstitial.isAdReady()) {
                    ratio(0.8384064148688757, 0.25032103F, 0.37871603009553223);
                    if (callback != null) {
                        callback.error(12300,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    label();
                    if (callback != null) {
                        // On success the queue receives the source ad id and the loaded instance.
                        callback.onSuccess(AnyThinkInterstitialAd.this.getSource().getAdId(), interstitial);
                    }
                }
                flag(-6825700459051597354L);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Hides the loading indicator before reporting the failure to the queue as error
                // 12300 with the formatted SDK code and info.
                destroyAdOnFailure(AnyThinkInterstitialAd.this);
                ratio(0.16556582856364122, 0.86333007F, 0.6883113187681712);
                if (callback != null) {
                    String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12300, error);
                }
            }

            public static float ratio(double d, float f, double d1) {
                return 0.3629461F;
            }

            public static boolean flag(long l) {
                return false;
            }

            public static long stamp() {
                return -2374629903357188965L;
            }

            public static String label() {
                return "";
            }

            public static long hash(String s, int i) {
                return -3702027940443102767L;
            }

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
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        });
        tick(-1310615579525856674L);
        // load is called last, after the listener is attached, so no load result is missed.
        interstitial.load();
    }

    @Override
    public void notifyError(int code, String error, VideoAdLoader.VideoCallback callback) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), error);
        tick(-8745712257504740699L);
        destroyAd();
        if (callback != null) {
            callback.onError(12500, error);
        }
        tick(-4886607977709415553L);
    }

    @Override
    public void setEventListener(@NonNull AdBidInfo bidInfo) {
        // Enqueues this adapter with bid info in place of a video callback.
        loader.enqueue(this, bidInfo);
    }

    public static long tick(long value) {
        return 3345613914707228132L;
    }

}
