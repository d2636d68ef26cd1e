/*
 * Runs one ad attempt per instance. load first requests a banner-express ad and, if that fails,
 * falls back to a splash ad, with an optional timeout racing both. Whichever ad loads reaches
 * showAdInternal, which cancels the timeout, tells the listener and can open a target activity
 * carrying the code and the winning ad type. Failures from each attempt are appended to a shared
 * log, which reaches the listener through onReport once the fallback also fails. The timeout marks
 * the controller destroyed, dismisses and drops the listener, and sends a tracking event.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONObject;

import ads.select.AdSelector;

import ad.listener.FeedConfigStore;
import ad.listener.AdSdk;
import ad.listener.AdInstance;
import ad.listener.AdEventListener2;

import ad.adapter.CsjSplashAdapter;
import ad.adapter.SplashAdAdapter;

import ad.bidding.AdBidInfo;

import app.codec.StringDecoder;

import ad.config2.AdRequest;
import ad.config2.AdInfo2;

import app.ads.AdSdkManager;

import ad.helper.SensorsTracker;

public class AdController {
    /**
     * Callbacks to the owner. onShow's flag is true when the fallback splash ad is the one shown.
     */
    public interface Listener {
        void onShow(boolean isOnce);
        void onDismiss();
        void onReport(String msg);
    }

    /**
     * Created with the no-argument constructor, it posts to the Looper of the thread that builds
     * the controller, so the timeout runs on that thread.
     */
    private final Handler handler = new Handler();
    private final StringBuilder log = new StringBuilder();
    private final Runnable timeoutTask = this::onTimeout;
    private String adCode;
    private Listener listener;
    private Class<? extends Activity> targetActivity;
    private boolean loadStarted;
    private boolean destroyed;
    private boolean clicked;
    /**
     * Clearing the listener here makes any later showAdInternal return early, so an ad that
     * finishes loading after the timeout is not shown. The destroyed flag also stops a late
     * first-attempt error from starting the fallback.
     */
    private void onTimeout() {
        destroyed = true;

        if (listener != null) {
            listener.onDismiss();
        }
        listener = null;
        AdController.this.reportClick();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setTargetActivity(Class<? extends Activity> cls) {
        this.targetActivity = cls;
    }

    public void load(Activity activity, String adCode, long timeoutMs) {
        // The controller holds state for a single attempt, so repeat calls and a null activity are
        // ignored.
        if (activity == null || loadStarted) {
            return;
        }
        loadStarted = true;
        this.adCode = adCode;

        // Zero or a negative value means no timeout, and the attempt ends only through the ad
        // callbacks.
        if (timeoutMs > 0) {
            handler.postDelayed(timeoutTask, timeoutMs);
        }

        loadAdInternal(activity, adCode, false, new FeedConfigStore.FeedCallback() {
            @Override
            public void onError(int code, String msg) {
                if (destroyed) {
                    return;
                }
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(false)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(msg)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Fall back to the second ad type
                requestAd(activity);
            }

            @Override
            public void onSuccess() {
                showAdInternal(activity, adCode, false);
            }
        });
    }

    private void requestAd(Activity activity) {
        // Set before the request so the timeout's tracking event can tell that the fallback was
        // reached, even if the fallback never finished.
        clicked = true;
        loadAdInternal(activity, adCode, true, new FeedConfigStore.FeedCallback() {
            @Override
            public void onError(int code, String msg) {
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(true)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(msg)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Both attempts have failed at this point. The pending timeout is cancelled and
                // the accumulated log goes to the listener instead of onDismiss.
                handler.removeCallbacks(timeoutTask);
                if (listener != null) {
                    listener.onReport(log.toString());
                }
            }

            @Override
            public void onSuccess() {
                showAdInternal(activity, adCode, true);
            }
        });
    }

    /**
     * The once flag picks the ad type: true builds a splash ad and false a banner-express ad, both
     * asking for a 1080 by 1920 view. A null ad is reported at once as error -1 through the same
     * callback.
     */
    private void loadAdInternal(Activity activity, String code, boolean once, FeedConfigStore.FeedCallback cb) {
        AdInstance ad;
        if (once) {
            ad = AdSdk.getAdSettings().createSplashWithCode(new AdRequest.Builder().adCode(code).adViewAcceptedSize(1080, 1920).build(), null, activity);
        } else {
            ad = AdSdk.getAdSettings().createBannerExpressAd(new AdRequest.Builder().adCode(code).adViewAcceptedSize(1080, 1920).build(), activity);
        }
        if (ad == null) {
            if (cb != null) {
                cb.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Results arrive only through this event listener, so an ad object that does not implement
        // AdEventListener2 never calls back.
        if (ad instanceof AdEventListener2) {
            ((AdEventListener2) ad).setEventListener(new AdBidInfo() {
                @Override
                public void onError(int eCode, String msg) {
                    // The adapter is told of the error before the callback runs, so its state is
                    // updated before the fallback or the report starts.
                    if (ad instanceof CsjSplashAdapter) {
                        ((CsjSplashAdapter) ad).notifyError(eCode, msg, null);
                    } else if (ad instanceof SplashAdAdapter) {
                        ((SplashAdAdapter) ad).notifyError(eCode, msg, null);
                    }

                    if (cb != null) {
                        cb.onError(eCode, msg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (cb != null) {
                        cb.onSuccess();
                    }
                }
            });
        }
    }

    private void showAdInternal(Activity activity, String code, boolean isOnceAd) {
        handler.removeCallbacks(timeoutTask);
        if (listener == null) {
            return;
        }
        listener.onShow(isOnceAd);

        // The started activity gets the ad-type flag and the ad code as extras. Without a target
        // class, only the listener is told.
        if (targetActivity != null) {
            Intent intent = new Intent(activity, targetActivity);
            intent.addFlags(0x10000);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isOnceAd);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            activity.startActivity(intent);
        }
    }

    // Only reported when the app id matches one of two configured values
    private void reportAdInfo(String code, boolean isOnceAd) {
        String appId = AdSdkManager.getInstance().getAppId();
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appId) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appId)) {
            return;
        }

        JSONObject jo = new JSONObject();
        try {
            AdInfo2 ad = AdSelector.getAd(code, 1);
            if (ad != null) {
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getDesc());
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdModule());
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdModuleName());
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getAdId());
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.getChannel());
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isOnceAd ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable t) {
            SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jo);
            return;
        }
        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jo);
    }

    /**
     * Builds the event from the selector's record for the current code. If no record exists or
     * building the event throws, an empty object is still tracked.
     */
    private void reportClick() {
        JSONObject jo = new JSONObject();
        try {
            AdInfo2 adInfo = AdSelector.getAd(adCode, 1);
            if (adInfo != null) {
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getDesc());
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdModule());
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdModuleName());
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdId());
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getChannel());
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getSource());
                // True here means the fallback request had been made before the timeout fired.
                jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clicked);
            }
        } catch (Throwable t) {
            // Ignore
        }
        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jo);
    }
}
