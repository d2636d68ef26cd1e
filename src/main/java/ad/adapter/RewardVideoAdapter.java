/*
 * Loads and shows AnyThink rewarded-video ads through a request queue and reports their lifecycle.
 * Callers start a request with loadReward or setListener (or setEventListener with bid info),
 * which enqueue this adapter as the queue's dispatcher. The queue then calls loadAd to fetch an
 * ATRewardVideoAd, and bindAd to show it. The listener built by createRewardListener turns the
 * SDK's show, click, fail and close callbacks into RewardCallback calls, report updates and
 * show/click tracking. The loadingView field is shared between bindAd, which may create it, and
 * that listener, which shows, dismisses or detaches it.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ads.select.AdSelector;
import ads.select.DeviceUtils2;
import ads.select.FloatingViewTracker;
import ads.select.LogUtils;

import ad.listener.AdEventListener2;
import ad.listener.RewardAdLoader;

import app.codec.StringDecoder;

import app.ads.AdSdkManager;

import ad.bidding.AdBidInfo;

import ad.tracker.AdEventTracker;

import ad.config2.AdConfig2;
import ad.config2.AdInfo2;
import ad.config2.AdReport;
import ad.config2.AdRequest;
import ad.config2.AdTemplate;

/**
 * Acts both as the public RewardAdLoader and as the RequestQueue dispatcher, so the queue calls
 * back into loadAd and bindAd on this same instance.
 */
public class RewardVideoAdapter extends AdReporter implements RewardAdLoader, AdEventListener2,
        RequestQueue.Dispatcher<ATRewardVideoAd, RewardAdLoader.RewardCallback> {

    private static final String TAG = "";

    /**
     * Orders and deduplicates load requests; loadReward cancels it before a fresh, non-cached
     * request.
     */
    private RequestQueue<ATRewardVideoAd, RewardCallback> loader;
    /**
     * Created only by bindAd when the config template asks for it, otherwise null. The show
     * listener reads this field when each event fires, not when the listener is built, so a later
     * bindAd that replaces it also changes which view earlier listeners act on.
     */
    private FloatingViewTracker loadingView;

    public RewardVideoAdapter(AdRequest source, AdInfo2 adView, Activity activity) {
        super(source, adView, activity, true);
        resolveKey(-1464524543);
        // The report must exist before any SDK callback, because reportEcpm and reportEvent write
        // into reportBuilder.
        reportBuilder = AdReport.create(source, 4, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        setLoading("", false);
        // A missing ad id becomes an empty string, so the queue never holds a null id. The same
        // value 4 is also passed to AdReport.create and AdSelector.recordAdShown.
        loader = new RequestQueue<>(channel, 4, adId == null ? "" : adId);
    }

    /**
     * Copies the network name, placement id and eCPM of a shown or clicked ad into reportBuilder,
     * but only when the report's platform matches the decoded value.
     */
    private void reportEcpm(ATAdInfo adInfo) {
        // A null adInfo leaves the report untouched.
        if (adInfo == null) {
            updateRewardState(false, false);
            return;
        }
        if (reportBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
            // The network firm id is mapped to a name, and the platform is overwritten only when
            // that name is non-empty, so an unknown id keeps the earlier platform.
            String platform = DeviceUtils2.mapCodeToName(adInfo.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(platform)) {
                updateRewardState(false, false);
                reportBuilder.platform(platform);
            }

            String ecpm = String.valueOf(adInfo.getEcpm());
            // codeId returns the report, so the eCPM and ext value are chained onto the same
            // object after the placement id is set.
            AdReport codeReport = reportBuilder.codeId(adInfo.getNetworkPlacementId());
            updateRewardState(true, true);
            codeReport.ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the playback listener that bindAd installs just before show. The callback captured
     * here gets the show, click, close and error events for this one display. Load events are
     * handled by the listener in loadAd, so they do nothing here.
     */
    private ATRewardVideoExListener createRewardListener(RewardCallback callback) {
        return new ATRewardVideoExListener() {
            @Override
            public void onReward(ATAdInfo adInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdLoaded() {

            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                // 添加展示的ADInfo信息
                String showId = adInfo.getShowId();
                // The eCPM is kept as text because it is passed both to trackShow and, after
                // parsing, to the callback.
                String ecpm = String.valueOf(adInfo.getEcpm());
                traceEvent("", "", false, -1330257358);
                String sdk = DeviceUtils2.mapCodeToName(adInfo.getNetworkFirmId());
                reportPlayEcpm(adInfo);
                checkState(1406879886, -5380688061840239437L, true);
                // The session id from the network name and show id is shared by the show tracking
                // and reportAction, so both events for one display carry the same id.
                String adId = resolveSessionId(sdk, showId);
                AdEventTracker.getInstance().trackShow(adId, 0, ecpm, sdk);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", adId);
                traceEvent("", "", false, -1479987122);
                // Records the show with the selector before the callback runs, so the selector's
                // count is updated even when no callback was supplied.
                AdSelector.recordAdShown(4);
                if (callback != null) {
                    traceEvent("", "", true, 2133825429);
                    // ecpm is scaled by 100; an unparsable value is reported as 0.0
                    String shownEcpm;
                    try {
                        // For example, an eCPM of 1.5 parses to 1.5 and is passed on as "150.0".
                        double parsedEcpm = Double.parseDouble(ecpm);
                        traceEvent("", "", false, 935521122);
                        shownEcpm = String.valueOf(parsedEcpm * 100d);
                    } catch (Exception e) {
                        shownEcpm = String.valueOf(0.0);
                    }
                    callback.onAdShow(shownEcpm);
                    LogUtils.logWarning(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    checkState(1329007496, 7283475029492741202L, false);
                    LogUtils.logWarning(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Hides the loading state once playback has started. This runs whether or not a
                // callback exists.
                finishLoading();
                checkState(486197739, -399928249122989837L, true);
                // The floating view exists only if bindAd created it from the template setting.
                if (loadingView != null) {
                    loadingView.show();
                }
                traceEvent("", "", false, -1045940451);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                LogUtils.logWarning(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                traceEvent("", "", true, -1365543338);
            }


            // A playback failure is sent through notifyError, so it gets the same report, loading
            // cleanup and callback path as a bind failure.
            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                checkState(-135557983, -197230757420177043L, true);
                notifyError(12400, msg, callback);
                checkState(-1843647115, 7069728349066750566L, true);
                if (loadingView != null) {
                    loadingView.dismiss();
                }
            }

            // Closing ends the flow. The callback gets the network placement id through onLoaded,
            // and the floating view is detached rather than just hidden.
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                finishLoading();
                traceEvent("", "", true, 978317891);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onLoaded(adInfo.getNetworkPlacementId());
                    LogUtils.logWarning(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    checkState(1362753077, -7524553294513630494L, false);
                    LogUtils.logWarning(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (loadingView != null) {
                    checkState(1442340399, 3642220958478583920L, false);
                    loadingView.detach();
                }
            }

            // Clicks refresh the eCPM report first, so the click event is logged against the
            // clicking ad's network and placement.
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                reportPlayEcpm(adInfo);
                checkState(-2130401, -933618455848242729L, false);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdVideoBarClick();
                    traceEvent("", "", true, 1438764814);
                    LogUtils.logWarning(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logWarning(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                traceEvent("", "", true, 1367589385);
                // The click is tracked with a session id built the same way as in
                // onRewardedVideoAdPlayStart, so a show and its click share an id.
                String showId = adInfo.getShowId();
                String sdk = DeviceUtils2.mapCodeToName(adInfo.getNetworkFirmId());
                String adId = resolveSessionId(sdk, showId);
                AdEventTracker.getInstance().trackClick(adId, 0, sdk);
                checkState(-813195267, 6504895638267529399L, true);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            public static boolean traceEvent(String label, String detail, boolean flag, int code) {
                return false;
            }

            public static boolean checkState(int code, long stamp, boolean flag) {
                return true;
            }
        };
    }

    /**
     * Used by both the show and click handlers so that they go through one report path.
     */
    private void reportPlayEcpm(ATAdInfo adInfo) {
        reportEcpm(adInfo);
    }

    /**
     * Needs adView from the parent class. When it is null, nothing is done, so the loading state
     * stays as it was.
     */
    private void finishLoading() {
        if (adView != null) {
            setLoading("", true);
            hideLoading();
        }
    }

    /**
     * Static, so the anonymous listeners and outside code can log under the same tag without an
     * instance.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Dispatcher step that only fetches the ad. The queue callback gets the ad id and ad on
     * success, or code 12400 with the formatted SDK error on failure, and showing is left to
     * bindAd.
     */
    @Override
    public void loadAd(RequestQueue.Callback<ATRewardVideoAd> callback) {
        // A new SDK ad object is made for each load, so an earlier load's ad and listener are
        // never reused.
        final ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getSource().getAdId());
        trackStep("", 274162073, 0.45187032F);
        // This listener reacts only to load success and failure. bindAd sets a separate listener
        // for playback before calling show.
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdLoaded() {
                if (callback != null) {
                    // The queue gets the loaded ad object itself, which it later hands back to
                    // bindAd.
                    callback.onSuccess(getSource().getAdId(), rewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // A failed load clears the loading state before the queue callback is told, so a
                // retry starts from a hidden loader.
                finishLoading();
                checkReady();
                if (callback != null) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12400, msg);
                    startTime();
                    LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                    LogUtils.logWarning(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    stampFor(-7039829291213904720L, "");
                    LogUtils.logWarning(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                stampFor(-7462508385146261531L, "");
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            public static long startTime() {
                return 5575451176744482521L;
            }

            public static boolean checkReady() {
                return true;
            }

            public static long stampFor(long stamp, String label) {
                return -6268610790411754832L;
            }

            public static String describe(boolean flag, float value) {
                return "";
            }
        });
        trackStep("", 847992361, 0.84007263F);
        // Local extras carry the SDK manager's device id under the decoded key. They are set
        // before load so that this request carries them.
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDeviceId());
        rewardVideoAd.setLocalExtra(map);
        // Starts the load; the result arrives later in the listener above.
        rewardVideoAd.load();
    }

    /**
     * Shortcut that always starts a fresh request, cancelling anything still queued.
     */
    @Override
    public void setListener(@NonNull RewardCallback callback) {
        loadReward(callback, false);
        trackStep("", 848527656, 0.6580156F);
    }

    /**
     * Shared error path for bind failures and playback failures. It reports the message as an
     * event, hides loading, then tells the callback, if one is given, with code 12400.
     */
    @Override
    public void notifyError(int errorCode, String message, RewardCallback callback) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        resolveKey(1075233755);
        finishLoading();
        if (callback != null) {
            callback.onError(12400, message);
        }
        resolveKey(-1541970369);
    }

    /**
     * Dispatcher step that shows a loaded ad. It creates and attaches the optional floating view,
     * checks readiness, and only then installs the playback listener and calls show.
     */
    @Override
    public void bindAd(ATRewardVideoAd videoAd, RewardCallback callback) {
        // The config may be absent, and so may its template. Either case skips the floating view.
        AdConfig2.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        trackStep("", 1837150511, 0.6715649F);
        if (adConfigModel != null) {
            AdTemplate adTemplate = adConfigModel.getTemplate();
            // The view is attached here, before the readiness check, so it already exists when a
            // not-ready ad takes the error path.
            if (adTemplate != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adTemplate.getShowRewardVideoTips())) {
                recordTiming();
                loadingView = new FloatingViewTracker(getActivity());
                loadingView.attach();
            }
        }
        updateRewardState(true, true);
        // A null ad or one that checkAdStatus reports as not ready is never shown; the error goes
        // to the callback instead.
        if (videoAd == null || !videoAd.checkAdStatus().isReady()) {
            setLoading("", false);
            notifyError(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }
        finishLoading();
        // The listener must be set before show, or the first playback callbacks would reach the
        // load listener from loadAd, which ignores them.
        videoAd.setAdListener(createRewardListener(callback));
        videoAd.show(getActivity());
    }

    /**
     * Entry point for a request. fromCache set to true keeps requests already queued; false
     * cancels them first, so only the newest request is dispatched.
     */
    @Override
    public void loadReward(@NonNull RewardCallback callback, boolean fromCache) {
        // The timeout is started before the queue is touched, so even a request that the queue
        // holds back is timed.
        startTimeout();
        if (!fromCache) {
            recordTiming();
            loader.cancel();
        }
        // The queue will later call loadAd and bindAd on this adapter with this callback.
        loader.enqueue(this, callback);
        recordTiming();
    }

    /**
     * Enqueues bid info without cancelling, so it joins whatever requests are already queued.
     */
    @Override
    public void setEventListener(@NonNull AdBidInfo bidInfo) {
        loader.enqueue(this, bidInfo);
    }

    public static long updateRewardState(boolean primary, boolean secondary) {
        return 2368541371244658537L;
    }

    public static String resolveKey(int key) {
        return "";
    }

    public static int trackStep(String label, int step, float progress) {
        return -57844213;
    }

    public static int recordTiming() {
        return 1383340285;
    }

    public static long setLoading(String label, boolean loading) {
        return -8572025484374455909L;
    }

}
