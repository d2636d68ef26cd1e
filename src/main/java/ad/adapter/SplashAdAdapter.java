/*
 * Wraps one AnyThink splash ad behind the AdInstance interface and acts as the Dispatcher for a
 * RequestQueue keyed by the source's channel and ad id. showSplash or show stores the display
 * container and enqueues the caller's callback, and setEventListener enqueues bid info into the
 * same queue. As dispatcher the class supplies loadAd, bindAd and notifyError. loadAd builds the
 * SDK ad with a listener that only reports the load outcome. bindAd then swaps in a listener from
 * createListener by reflection, shows the ad once, and from then on show, click and dismiss events
 * are reported and forwarded to the callback.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ads.select.DeviceUtils2;
import ads.select.LogUtils;

import app.ads2.DexLoader;

import ad.listener.AdInstance;
import ad.listener.AdEventListener2;

import app.codec.StringDecoder;

import ad.bidding.AdBidInfo;

import ad.tracker.AdEventTracker;

import ad.config2.AdRequest;
import ad.config2.AdReport;
import ad.config2.AdInfo2;

public class SplashAdAdapter extends AdReporter implements AdInstance,
        AdEventListener2,
        RequestQueue.Dispatcher<ATSplashAd, AdInstance.SplashAdCallback> {

    /**
     * Load timeout in milliseconds passed to the ATSplashAd constructor, so 10000 gives the SDK 10
     * seconds.
     */
    private static final int TIMEOUT_MS = 10000;
    private RequestQueue<ATSplashAd, AdInstance.SplashAdCallback> loader;
    /**
     * Set by bindAd after the first show; it blocks any second show and gates the onAdShow
     * forwarding through isShown.
     */
    private boolean shown = false;

    /**
     * Replaced by a fresh instance on every loadAd call.
     */
    public ATSplashAd splashAd;
    /**
     * Set by show before anything is enqueued; bindAd displays into it and the load-failure paths
     * post onto it.
     */
    private ViewGroup container;

    public SplashAdAdapter(AdRequest request, AdInfo2 info, String txId, Activity activity) {
        super(request, info, activity, false);
        this.reportBuilder = AdReport.create(request, 1, getSource());
        // Queue built with a count of 1; a null ad id falls back to an empty string so the queue
        // never receives null.
        this.loader = new RequestQueue<>(getSource().getChannel(), 1, getSource().getAdId() != null ? getSource().getAdId() : "");
    }

    @Override
    public void loadAd(@NonNull RequestQueue.Callback<ATSplashAd> callback) {
        LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The listener here handles only load results; its show, click and dismiss methods stay
        // empty because bindAd replaces the listener before the ad is shown.
        splashAd = new ATSplashAd(getActivity(), getSource().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean b) {
                if (callback != null) {
                    // Hands the queue the ad id together with the loaded ad object.
                    callback.onSuccess(getSource().getAdId(),splashAd);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                // With a container the error is posted to the view's message queue and runs on its
                // UI thread; without one it is delivered directly on the SDK's calling thread.
                // Both paths use code 12100.
                if (getContainer() != null) {
                    getContainer().post(() -> {
                        if (callback != null) {
                            callback.error(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.error(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    // The message is formatted from the SDK error code and full error info before
                    // posting, so the lambda captures a final string.
                    final String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    if (getContainer() != null) {
                        getContainer().post(() -> {
                            if (callback != null) {
                                callback.error(12100, errMsg);
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.error(12100, errMsg);
                        }
                    }
                }
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        }, TIMEOUT_MS, null);
        // Width and height from adInfo plus a boolean flag are set as local extras before loadAd,
        // so the SDK has them when the request starts.
        final Map<String, Object> serverExtra = new HashMap<>();
        serverExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adInfo.getAdWidth());
        serverExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adInfo.getAdHeight());
        serverExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
        splashAd.setLocalExtra(serverExtra);
        splashAd.loadAd();
    }

    @Override
    public void notifyError(int currentPriority, String error, AdInstance.SplashAdCallback callback) {
        // Reports the queue's error text, then forwards it to the callback with code 12100.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), error);
        if (callback != null) {
            callback.onError(12100, error);
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void setEventListener(@NonNull AdBidInfo adBidInfo) {
        // Bid info goes through the same queue as show requests.
        loader.enqueue(this, adBidInfo);
    }

    /**
     * Returns unchanged when the builder or the ad info is null. It enriches the report only when
     * the builder's platform equals one fixed value: the network name mapped from the firm id
     * replaces the platform if it is non-empty, and the placement id and ecpm are set, so an ecpm
     * of 1.5 becomes "1.5".
     */
    private void reportEcpm(ATAdInfo connection) {
        if (reportBuilder == null) {
            return;
        }
        if (connection == null) {
            return;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
            final String adnName = DeviceUtils2.mapCodeToName(connection.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(adnName)) {
                reportBuilder.platform(adnName);
            }
            String strEcpm = String.valueOf(connection.getEcpm());
            reportBuilder.codeId(connection.getNetworkPlacementId())
                    .ecpm(strEcpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindAd(ATSplashAd tpSplash, AdInstance.SplashAdCallback callback) {
        // A second bindAd call does nothing once the ad has been shown.
        if (!shown) {
            // Replace the ad's own listener so show/click/dismiss events are reported here
            try {
                // getDeclaredField searches only the runtime class, not its superclasses. On
                // failure the stack trace is printed and the ad still shows with the load
                // listener, so show, click and dismiss never reach the callback.
                Field field = tpSplash.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                field.set(tpSplash, createListener(callback));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Shows into the container stored by show; shown is set only after show returns.
            tpSplash.show(getActivity(), container);
            shown = true;
        }
    }

    /**
     * Records the request and stores the container. An invisible container fails at once with
     * 12100 and leaves the queue untouched. When keepQueue is false, pending queue work is
     * cancelled before this callback is enqueued.
     */
    public void show(ViewGroup container, @NonNull AdInstance.SplashAdCallback callback, boolean keepQueue) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;
        if (this.container.getVisibility() != View.VISIBLE) {
            callback.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!keepQueue) {
            loader.cancel();
        }
        loader.enqueue(this, callback);
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull AdInstance.SplashAdCallback callback) {
        // showSplash always clears the queue first.
        show(container, callback, false);
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Load callbacks are empty because this listener is installed only after the ad has loaded.
     */
    private ATSplashExListener createListener(AdInstance.SplashAdCallback callback) {
        ATSplashExListener innerCallback = new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean p0) {

            }

            @Override
            public void onAdLoadTimeout() {

            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The ecpm string, network name and session key from resolveSessionId are computed
                // first. reportEcpm runs before findViewInfo, so view info is collected under the
                // possibly replaced platform name. The tracker records the show with type 3.
                final String showId = entity.getShowId();
                String strEcpm = String.valueOf(entity.getEcpm());
                String adn = DeviceUtils2.mapCodeToName(entity.getNetworkFirmId());
                final ViewGroup view = getContainer();
                reportEcpm(entity);
                final String key = resolveSessionId(adn, showId);
                AdEventTracker.getInstance().reportShow(key, 3, strEcpm, adn);
                final Map<String, Object> collectData = DexLoader.findViewInfo(view, reportBuilder.getPlatform());
                reportBuilder.collectInfo(collectData);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", key);
                if (callback != null) {
                    // Forwarding is gated on the shown flag that bindAd sets.
                    if (isShown(SplashAdAdapter.this)) {
                        // The ecpm string is parsed back to a double, so "2.5" is sent as "2.5";
                        // if parsing fails the value stays 0 and "0.0" is sent.
                        double ecpm = 0;
                        try {
                            ecpm = Double.parseDouble(strEcpm);
                        } catch (Exception ignored) {
                        }
                        callback.onAdShow(entity.getNetworkPlacementId(), String.valueOf(ecpm));
                    }
                }
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                // Reports the click and notifies the callback, then records the click in the
                // tracker under the same session key scheme as onAdShow.
                reportEcpm(entity);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdClicked();
                }
                String showId = entity.getShowId();
                String adn = DeviceUtils2.mapCodeToName(entity.getNetworkFirmId());
                final String key = resolveSessionId(adn, showId);
                AdEventTracker.getInstance().reportClick(key, 3, adn);
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo callbackInfo) {
                LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportEcpm(entity);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                // Dismissal reaches the caller through onTimeout.
                if (callback != null) {
                    callback.onTimeout();
                }
            }

            @Override
            public void onNoAdError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo confirmInfo) {

            }
        };
        return innerCallback;
    }

    /**
     * Static accessor for the shown flag, read by the show listener.
     */
    public static boolean isShown(final SplashAdAdapter adapter) {
        return adapter.shown;
    }
}
