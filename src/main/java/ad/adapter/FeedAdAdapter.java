/*
 * Loads one feed ad through the ad SDK's mediation layer, then binds it, registers its views and
 * reports what happens to it. Requests go through a RequestQueue: loadNativeAd and
 * setEventListener enqueue this adapter as the dispatcher, loadAd fetches the ad into a
 * ValueHolder, and bindAd stores that holder and the callback in fields. The interaction listener
 * built in registerViewForInteraction reads those fields when the ad is shown or clicked. bindAd
 * must therefore run before views are registered, or registration reports an unknown error. On
 * show, ecpm and platform data from the mediation layer go to the report builder, the event
 * tracker, the counter cache and the bidding session keyed by the holder.
 */
package ad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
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

import ad.bidding.AdBidInfo;

import ad.listener.AdEventListener2;
import ad.listener.NativeAdLoader;

import ad.tracker.AdEventTracker;

import app.codec.StringDecoder;

import ad.config2.AdInfo2;
import ad.config2.AdReport;
import ad.config2.AdRequest;

import ad.error.RewardAdErrorCode;

public class FeedAdAdapter extends AdReporter implements NativeAdLoader, AdEventListener2, RequestQueue.Dispatcher<ValueHolder<TTFeedAd>, NativeAdLoader.NativeCallback> {
    /**
     * Set by bindAd and read later by the interaction listener for clicks and by
     * registerViewForInteraction for its error path.
     */
    private NativeCallback callback;
    /**
     * Keyed by the source's channel and ad id, with an empty string when the id is null; it
     * dispatches each enqueued request through loadAd and bindAd.
     */
    private final RequestQueue<ValueHolder<TTFeedAd>, NativeCallback> loader;
    /**
     * Set by bindAd. The holder instance is also the AdBiddingSession key, so the same object is
     * used at load, bind and show time.
     */
    private ValueHolder<TTFeedAd> feedAd;

    public FeedAdAdapter(AdRequest params, AdInfo2 adInfo, Activity context) {
        super(params, adInfo, context, false);
        // Built before the queue and before any load, because loadAd reads its type to look up
        // stored counts.
        reportBuilder = AdReport.create(params, 0, getSource());
        marker();
        marker();
        loader = new RequestQueue<>(getSource().getChannel(), 0, getSource().getAdId() != null ? getSource().getAdId() : "");
    }


    /**
     * Builds a fresh listener for each registration. It reads feedAd and callback when an event
     * fires rather than when it is created, so a later bindAd changes what it reports.
     */
    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Ecpm info can be null. In that case only the generic click event is reported and
                // the callback still fires.
                MediationAdEcpmInfo mediationAdEcpmInfo = AdEcpmUtils.getNativeEcpm(ad);
                if (mediationAdEcpmInfo != null) {
                    String platform1 = DeviceUtils2.resolveChannel(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getCustomSdkName());
                    AdSdkManager.getInstance().reportAdEvent(platform1, 0);
                }
                clickMarker("", "", false, 0.0973569435151228);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {

            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // These stay null when no ad is bound or no ecpm info exists, and are passed as
                // null to resolveSessionId, the tracker and the caches.
                String platform = null;
                String extValue = null;
                String ecpm = null;
                if (feedAd != null) {
                    showMarker(1781060717, 0.050131798F, -8162546453972523207L);
                    MediationAdEcpmInfo mediationAdEcpmInfo = AdEcpmUtils.getFeedEcpm(feedAd.getValue());
                    if (mediationAdEcpmInfo != null) {
                        platform = DeviceUtils2.resolveChannel(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getCustomSdkName());
                        showMarker(-1523792871, 0.10418695F, -614926809970858551L);
                        // Platform, slot id and the extra value reach the report only when the
                        // channel resolves to a non-empty name. The ecpm is recorded either way.
                        if (!DeviceUtils2.isNullOrEmpty(platform)) {
                            reportBuilder.platform(platform).codeId(mediationAdEcpmInfo.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        extValue = mediationAdEcpmInfo.getRequestId();
                        showMarker(-33754248, 0.44929814F, 8340376831515698441L);
                        ecpm = mediationAdEcpmInfo.getEcpm();
                        reportBuilder.ecpm(ecpm);
                    }
                }
                showMarker(-372058671, 0.5806736F, -5683312673144242843L);
                // The session id is derived from the resolved platform and the request id, and the
                // same id goes to both the tracker and the action report.
                String aid = resolveSessionId(platform, extValue);
                AdEventTracker.getInstance().trackEvent(aid, 5, ecpm, platform);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", aid);
                AdConfigCache.saveCounter(reportBuilder.getType(), platform, ecpm);
                // Looks up the bidding session with the same holder used in loadAd and bindAd, and
                // sends it the shown ecpm.
                AdBiddingSession.forKey(feedAd).sendBiddingResult(ecpm);
                showMarker(372872917, 0.29803687F, 8963808877898485144L);
            }

            // Returns a fixed value; callers ignore it.
            public static float clickMarker(String first, String second, boolean flag, double value) {
                return 0.1695525F;
            }

            // Returns a fixed value; callers ignore it.
            public static float showMarker(int number, float value, long seed) {
                return 0.6259352F;
            }
        };
    }


    @Override
    public void registerViewForInteraction(Activity context, ViewGroup container, List<View> clickableViews, List<View> creativeViews, List<View> otherViews, TTNativeAd.AdInteractionListener listener, IMediationViewBinder viewBinder) {
        // Registration needs a bound holder that contains a non-null ad; every other case falls
        // through to an unknown-error report.
        if (feedAd != null) {
            TTFeedAd ttFeedAd = (TTFeedAd) feedAd.getValue();
            marker();
            if (ttFeedAd != null) {
                // The passed listener argument is not used; the SDK receives the adapter's own
                // listener. The return skips the error path.
                ttFeedAd.registerViewForInteraction(context, container, clickableViews, creativeViews, otherViews, createInteractionListener(), viewBinder);
                return;
            }
        }
        logEvent(-8182054841694240541L, 168090250, 0.9720942F, "");
        RewardAdErrorCode errorCode = RewardAdErrorCode.FEED_UNKNOWN_ERROR;
        notifyError(errorCode.getErrorCode(), errorCode.getMessage(), callback);

    }

    @Override
    public void notifyError(int code, String msg, NativeCallback callback) {
        // The event is reported before the callback check, so a null callback still produces a
        // report but gets no notification.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        logEvent(7777018847066046079L, 1913006044, 0.4792906F, "");
        if (callback != null) {
            callback.onError(code, msg);
        }
    }


    @Override
    public void loadAd(RequestQueue.Callback<ValueHolder<TTFeedAd>> callback) {
        // Created empty before the request so that its identity can key the bidding session
        // parameters; the ad is set only after a successful load.
        ValueHolder<TTFeedAd> holder = new ValueHolder<>();
        marker();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        logEvent(2155484618954224487L, -835878029, 0.787032F, "");
        // Asks for exactly one ad. Width goes through ActivityUtils2.pxToDp while height is passed
        // as stored. Video autoplays muted, the slot is muted, and bid notification is turned on.
        // The bidding extras come from the session keyed by this holder.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(getSource().getAdId()).setImageAcceptedSize(ActivityUtils2.pxToDp(getActivity(), adInfo.getAdWidth()), adInfo.getAdHeight()).setAdCount(1).setUserID(AdSdkManager.getInstance().getDeviceId()).setMediationAdSlot(new MediationAdSlot.Builder()
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigCache.loadCounts(reportBuilder.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdBiddingSession.forKey(holder).getParams())
                .setBidNotify(true)
                .setMuted(true)
                .build()).build();
        marker();
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int code, String message) {
                RewardAdErrorCode errorCode = RewardAdErrorCode.FEED_LOAD_ERROR;
                errorMarker(true, 0.8612751312241053, 0.3033592150677791, 0.07715851479216818);
                // The queue callback gets FEED_LOAD_ERROR's own code, while the SDK's code and
                // message only appear inside the formatted text.
                String errorMsg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage(), code, message);
                if (callback != null) {
                    callback.error(errorCode.getErrorCode(), errorMsg);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Only the first ad is used even if more are returned. A null or empty list
                // becomes FEED_EMPTY_AD.
                if (ads != null && !ads.isEmpty()) {
                    // With no callback the loaded ad is never stored in the holder.
                    if (callback != null) {
                        resultMarker("");
                        TTFeedAd ttDrawFeedAd = ads.get(0);
                        holder.setValue(ttDrawFeedAd);
                        callback.onSuccess(getSource().getAdId(), holder);
                    }
                } else {
                    RewardAdErrorCode errorCode = RewardAdErrorCode.FEED_EMPTY_AD;
                    resultMarker("");
                    if (callback != null) {
                        callback.error(errorCode.getErrorCode(), errorCode.getMessage());
                    }
                }
                loadMarker(0.6138267F);
            }

            // Returns a fixed value; callers ignore it.
            public static boolean loadMarker(float value) {
                return true;
            }

            // Returns a fixed value; callers ignore it.
            public static double errorMarker(boolean flag, double first, double second, double third) {
                return 0.27879502195569217;
            }

            // Returns a fixed value; callers ignore it.
            public static int resultMarker(String text) {
                return 2124442546;
            }

            // Returns a fixed value.
            public static String formatMarker(String text, int number) {
                return "";
            }
        });
    }

    @Override
    public void bindAd(ValueHolder<TTFeedAd> value, NativeCallback callback) {
        // Holder and callback are stored before any check, so release can still destroy the ad
        // after an error here. The holder and its ad must be non-null, since both are dereferenced
        // at once.
        feedAd = value;
        TTFeedAd ttFeedAd = feedAd.getValue();
        marker();
        this.callback = callback;
        MediationNativeManager manager = ttFeedAd.getMediationManager();
        if (manager != null) {
            // Express ads are refused with FEED_TYPE_ERROR. Only non-express ads reach onAdShow
            // and the view registration path.
            if (manager.isExpress()) {
                RewardAdErrorCode errorCode = RewardAdErrorCode.FEED_TYPE_ERROR;
                logEvent(3350044190325080067L, 524672296, 0.7220567F, "");
                if (callback != null) {
                    callback.onError(errorCode.getErrorCode(), errorCode.getMessage());
                }
            } else {
                logEvent(9222843686719633787L, 759768522, 0.8270055F, "");
                // Gives the best ecpm and the cache list to the bidding session keyed by this
                // holder before the caller is told to show the ad.
                AdBiddingSession.forKey(value).onBiddingResult(manager.getBestEcpm(), manager.getCacheList());
                if (callback != null) {
                    callback.onAdShow(ttFeedAd);
                }
            }
        } else {
            // A missing mediation manager is reported as an unknown error and the ad is not shown.
            logEvent(5691199346464019052L, -1968123429, 0.6646372F, "");
            RewardAdErrorCode errorCode = RewardAdErrorCode.FEED_UNKNOWN_ERROR;
            if (callback != null) {
                callback.onError(errorCode.getErrorCode(), errorCode.getMessage());
            }
        }
        marker();
    }

    @Override
    public void release() {
        // Destroys the held ad if there is one. It does not clear feedAd or callback, so a later
        // registration would still find the destroyed ad.
        if (feedAd != null) {
            logEvent(7821223486172555342L, 1777625299, 0.373447F, "");
            TTFeedAd ttFeedAd = feedAd.getValue();
            if (ttFeedAd != null) {
                ttFeedAd.destroy();
            }
        }
        logEvent(-7426093786677313894L, -1571171870, 0.9989335F, "");
    }

    @Override
    public void setEventListener(@NonNull AdBidInfo listener) {
        // The listener is queued the same way as a load callback, so it goes through the same
        // loadAd and bindAd dispatch.
        loader.enqueue(this, listener);
        marker();
    }

    @Override
    public void loadNativeAd(NativeCallback callback) {
        // Each call adds one request to the queue; this adapter's Dispatcher methods do the actual
        // loading and binding.
        loader.enqueue(this, callback);
        marker();
    }

    // Returns a fixed value; callers ignore it.
    public static long marker() {
        return 1834354805914804463L;
    }

    // Returns a fixed value; callers ignore it.
    public static double logEvent(long seed, int number, float value, String text) {
        return 0.2151933837464206;
    }
}
