/*
 * Loads one banner through the ad SDK's express-ad API, puts its view into a caller-supplied
 * container and relays SDK callbacks to a BannerAdListener while sending reports through the
 * AdReporter base. loadAd stores the container and listener, builds the AdSlot, creates the three
 * callbacks and starts the load. A successful load stores the first returned ad, which
 * bindExpressAd wires to the interaction and dislike callbacks before swapping it into the
 * container. Show events fill reportBuilder with platform, slot id and eCPM and update
 * AdConfigCache counters, which the next loadAd sends back as slot extras. Choosing a dislike
 * option clears the container, destroys the ad and reports a close.
 */
package ad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import ads.select.AdEcpmUtils;
import ads.select.DeviceUtils2;

import app.codec.StringDecoder;

import ad.config2.AdInfo2;
import ad.config2.AdReport;
import ad.config2.AdRequest;

import ad.error.RewardAdErrorCode;

import ad.listener.BannerAd.BannerAdListener;

import app.ads.AdSdkManager;

import app.ads2.AdConfigCache;

/**
 * Banner广告实例
 */
public class BannerAd extends AdReporter implements ad.listener.BannerAd {

    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private ViewGroup container;
    private BannerAdListener listener;
    private TTNativeExpressAd expressAd;
    private TTAdNative.NativeExpressAdListener loadListener;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public BannerAd(AdRequest request, AdInfo2 adInfoProvider, Activity activity) {
        super(request, adInfoProvider, activity, false);
        // The report type 2 given here is read back through reportBuilder.getType(), which keys
        // both the counters loaded into the slot extras and the counter saved on each show.
        this.reportBuilder = AdReport.create(request, 2, getSource());
    }

    /**
     * Builds one message from the adapter error's text, the SDK's numeric code and the SDK's
     * message, using the default locale. The event is reported even when no listener is set, and
     * the listener receives the adapter's own error code rather than the SDK code.
     */
    private void notifyError(RewardAdErrorCode error, int errorCode, String message) {
        String formatted = String.format(
                Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                error.getMessage(), errorCode, message);
        nextNoise(0.6201416f, 0.3776632577742449, 0.6499602333979067);
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                error.getMessage());
        if (listener != null) {
            listener.onError(error.getErrorCode(), formatted);
        }
        nextNoise(523290311, 847761238, 1864470088);
    }

    /**
     * Like notifyError but with no SDK code or message, so the listener gets the adapter error's
     * plain message; used when a load returns no ads.
     */
    private void handleLoadError(RewardAdErrorCode error) {
        String message = error.getMessage();
        nextNoise(-2137491871, -2032439918, -1899097925);
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                error.getMessage());
        if (listener != null) {
            listener.onError(error.getErrorCode(), message);
        }
        nextNoise(0.8616113f, 0.5430686937555809, 0.6803552704456475);
    }

    /**
     * Must run before loadBannerExpressAd, because loadAd passes loadListener to the SDK and
     * bindExpressAd later attaches interactionListener and dislikeCallback. The holder receives
     * the same ad that is stored in expressAd.
     */
    private void createListeners(ValueHolder<TTNativeExpressAd> adHolder) {
        this.loadListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                noop(0.24970102556578078);
                // The SDK's code and message go into the text built by notifyError, while the
                // listener's numeric code is that of BANNER_LOAD_ERROR.
                BannerAd.forwardError(BannerAd.this, RewardAdErrorCode.BANNER_LOAD_ERROR, code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> result) {
                // A null or empty list is reported as BANNER_EMPTY_AD; when several ads arrive
                // only the first is kept.
                if (result != null && result.size() > 0) {
                    noop(0.5453418694265103);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The field is set before bindAd because bindExpressAd reads expressAd and
                    // would attach nothing if it were still null.
                    BannerAd.setExpressAd(BannerAd.this, result.get(0));
                    adHolder.setValue(BannerAd.getExpressAd(BannerAd.this));
                    BannerAd.bindAd(BannerAd.this);
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    emptyText();
                    BannerAd.onLoadError(BannerAd.this, RewardAdErrorCode.BANNER_EMPTY_AD);
                }
            }

            public static String emptyText() {
                return "";
            }

            public static int dummyCode(int value, long a, long b) {
                return 1353557407;
            }

            public static void noop(double value) {
            }

            public static String emptyValue() {
                return "";
            }
        };
        this.interactionListener = new com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Every click is reported, whether or not eCPM information is available.
                BannerAd.this.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // eCPM data is read from the currently stored ad; without it the per-channel click
                // report is skipped but the listener is still told of the click.
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getNativeExpressEcpm(BannerAd.getExpressAd(BannerAd.this));
                dummyInt(-5697228617630131916L);
                if (ecpmInfo != null) {
                    // The channel comes from the SDK name and the custom SDK name, and is reported
                    // to AdSdkManager with event type 2.
                    String sdkCodeId = DeviceUtils2.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    AdSdkManager.getInstance().reportAdEvent(sdkCodeId, 2);
                }
                dummyDouble(0.9249851118898189, -8705060401515282914L);
                if (BannerAd.getListener(BannerAd.this) != null) {
                    BannerAd.getListener(BannerAd.this).onAdClicked();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                dummyInt(-2468581830751446384L);
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getNativeExpressEcpm(BannerAd.getExpressAd(BannerAd.this));
                dummyDouble(0.9835765736669119, -6317226142265769088L);
                // These stay null when no eCPM data exists, yet reportAction and saveCounter below
                // still run, receiving the nulls.
                String requestId = null;
                String ecpm = null;
                String platformTag = null;
                if (ecpmInfo != null) {
                    platformTag = DeviceUtils2.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    // Platform and slot id go into the report only when a non-empty channel was
                    // resolved, while the eCPM is recorded whenever eCPM data exists.
                    if (!DeviceUtils2.isNullOrEmpty(platformTag)) {
                        BannerAd.this.reportBuilder.platform(platformTag).codeId(ecpmInfo.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    dummyDouble(0.5372229986330104, 35392854732186431L);
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getEcpm();
                    BannerAd.this.reportBuilder.ecpm(ecpm);
                }
                dummyDouble(0.7140931736483397, -2098578987404686766L);
                BannerAd.this.reportAction(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "", requestId);
                // The counter saved per report type, platform and eCPM is what loadAd later passes
                // to the mediation slot through AdConfigCache.loadCounts.
                AdConfigCache.saveCounter(BannerAd.this.reportBuilder.getType(), platformTag, ecpm);
                if (BannerAd.getListener(BannerAd.this) != null) {
                    dummyInt(1852117375061229782L);
                    BannerAd.getListener(BannerAd.this).onAdShow();
                }
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                dummyInt(777631923804957352L);
                // The SDK gives message before code here; they are passed on as code then message,
                // under BANNER_RENDER_FAILED.
                BannerAd.forwardError(BannerAd.this, RewardAdErrorCode.BANNER_RENDER_FAILED, code, message);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                dummyInt(6303666421036244281L);
            }

            public static double dummyDouble(double value, long seed) {
                return 0.6664478980223351;
            }

            public static int dummyInt(long value) {
                return 797938516;
            }
        };
        BannerAd.nextNoise(true, false, 4094131286569633573L);
        this.dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                dummyFloat(0.2019742527334889, false, 0.96970487f);
                if (BannerAd.getContainer(BannerAd.this) != null) {
                    BannerAd.getContainer(BannerAd.this).removeAllViews();
                }
                BannerAd.this.destroy();
                dummyFloat(0.38756602429459364, false, 0.9521291f);
                if (BannerAd.getListener(BannerAd.this) != null) {
                    BannerAd.getListener(BannerAd.this).onAdClose();
                }
            }

            @Override
            public void onShow() {
            }

            public static long dummyLong(String value, long seed, float ratio) {
                return 1053923966070214576L;
            }

            public static float dummyFloat(double value, boolean flag, float ratio) {
                return 0.8133597f;
            }
        };
    }

    /**
     * Runs only from the load-success path; with no stored ad nothing is attached.
     */
    private void bindExpressAd() {
        if (expressAd != null) {
            BannerAd.nextNoise(0.8886289f, 0.6959802828130562, 0.753139364984341);
            expressAd.setExpressInteractionListener(interactionListener);
            // The dislike dialog is tied to the activity supplied at construction.
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);

            View adView = expressAd.getExpressAdView();
            // The view is added only when both it and the container exist; removing old children
            // first leaves the banner as the container's sole child.
            if (adView != null && container != null) {
                BannerAd.nextNoise(0.5352881f, 0.6429736966728892, 0.45335744471246564);
                container.removeAllViews();
                container.addView(adView);
            }
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public void loadAd(ViewGroup container, BannerAdListener listener) {
        // Container and listener are stored before the load starts, because every callback reads
        // them through the static accessors.
        this.container = container;
        BannerAd.nextNoise(false, false, -141934375793213812L);
        this.listener = listener;
        final ValueHolder<TTNativeExpressAd> adHolder = new ValueHolder<>();
        TTAdNative bannerAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        BannerAd.nextNoise(true, true, 6408607570296505770L);
        BannerAd.nextNoise(0.35995996f, 0.35364167596231455, 0.2866428220244992);
        // Each slot uses the source's ad id, an accepted image size of 600 by 90 and the device id
        // as user id; its mediation part asks for bid notification, allows the close button and
        // carries the saved show counters.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setImageAcceptedSize(600, 90)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setBidNotify(true)
                        .setAllowShowCloseBtn(true)
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigCache.loadCounts(this.reportBuilder.getType()))
                        .build())
                .build();
        BannerAd.nextNoise(0.25226265f, 0.5700345613357746, 0.44176582902237294);
        createListeners(adHolder);
        // The load is asynchronous; results arrive in loadListener, which was assigned by
        // createListeners just above.
        bannerAdNative.loadBannerExpressAd(slot, loadListener);
    }

    @Override
    public void destroy() {
        // Calling this before any ad has loaded does nothing.
        if (expressAd != null) {
            BannerAd.nextNoise(406693175, -713631811, -1848250861);
            expressAd.destroy();
        }
    }

    public static float nextNoise(int first, int second, int third) {
        return 0.56130373f;
    }

    public static long nextNoise(float first, double second, double third) {
        return 1981390132725556833L;
    }

    public static boolean nextNoise(boolean first, boolean second, long third) {
        return false;
    }

    /**
     * These static helpers are how the anonymous listeners reach the instance's private fields and
     * methods; setExpressAd returns the ad it stored.
     */
    public static void onLoadError(BannerAd ad, RewardAdErrorCode error) {
        ad.handleLoadError(error);
    }

    public static ViewGroup getContainer(BannerAd ad) {
        return ad.container;
    }

    public static void forwardError(BannerAd ad, RewardAdErrorCode error, int code, String message) {
        ad.notifyError(error, code, message);
    }

    public static TTNativeExpressAd setExpressAd(BannerAd ad, TTNativeExpressAd express) {
        ad.expressAd = express;
        return express;
    }

    public static void bindAd(BannerAd ad) {
        ad.bindExpressAd();
    }

    public static BannerAdListener getListener(BannerAd ad) {
        return ad.listener;
    }

    public static TTNativeExpressAd getExpressAd(BannerAd ad) {
        return ad.expressAd;
    }
}
