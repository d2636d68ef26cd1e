/*
 * Loads and shows a mediated rewarded video through TTAdSdk, and reports each stage of its life.
 * Requests go through a RequestQueue keyed by channel, type 4 and ad id. The class is that queue's
 * Dispatcher: loadAd fills a ValueHolder and reports success or error to the queue's callback,
 * while bindAd and notifyError receive a holder or an error together with a RewardCallback. bindAd
 * checks that the ad is ready, records bidding data, installs an interaction listener and then
 * shows the ad. That listener forwards show, click, reward, skip, close and error events to the
 * callback, and shares the loadingDialog field with bindAd.
 */
package ad.adapter;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

import ads.select.AdEcpmUtils;
import ads.select.AdSelector;
import ads.select.DeviceUtils2;
import ads.select.FloatingViewTracker;

import ad.bidding.AdBidInfo;

import app.ads2.AdBiddingSession;
import app.ads2.AdConfigCache;
import app.ads2.DexLoader;

import app.codec.StringDecoder;

import ad.listener.AdEventListener2;
import ad.listener.RewardAdLoader;

import app.ads.AdSdkManager;

import ad.config2.AdConfig2;
import ad.config2.AdInfo2;
import ad.config2.AdReport;
import ad.config2.AdRequest;
import ad.config2.AdTemplate;
import ad.error.RewardAdErrorCode;
import com.blankj.utilcode.util.ActivityUtils;

import ad.tracker.AdEventTracker;

/**
 * Callers only enqueue work through loadReward or setEventListener. Loading, binding and error
 * delivery then arrive through the Dispatcher methods below.
 */
public class RewardVideoAdAdapter extends AdReporter
        implements RewardAdLoader, AdEventListener2,
        RequestQueue.Dispatcher<ValueHolder<TTRewardVideoAd>, RewardAdLoader.RewardCallback> {

    /**
     * Holds pending reward callbacks and bid info for this source, keyed by channel, type 4 and
     * the ad id (an empty string when the id is null).
     */
    private final RequestQueue<ValueHolder<TTRewardVideoAd>, RewardAdLoader.RewardCallback> adCache;
    /**
     * Set only in bindAd when the template flag matches, and never reset to null, so once created
     * it remains in place for later shows. The listener shows it on show, detaches it on close or
     * skip, and dismisses it on video error.
     */
    private FloatingViewTracker loadingDialog;

    /**
     * Passes true to the superclass and creates a report builder of type 4, the same type later
     * used for counters and AdSelector.
     */
    public RewardVideoAdAdapter(AdRequest request, AdInfo2 adInfo, Activity act) {
        super(request, adInfo, act, true);
        this.reportBuilder = AdReport.create(request, 4, getSource());
        noopCheck("", true);
        String ch = getSource().getChannel();
        String id = getSource().getAdId();
        // A null ad id becomes an empty string, so the queue key is never built from null.
        if (id == null) {
            id = "";
        }
        noopTrace(1612296636);
        adCache = new RequestQueue<>(ch, 4, id);
    }

    @Override
    public void loadAd(RequestQueue.Callback<ValueHolder<TTRewardVideoAd>> callback) {
        ValueHolder<TTRewardVideoAd> holder = new ValueHolder<>();
        noopCheck("", false);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder mediationSlotBuilder = new MediationAdSlot.Builder()
                .setExtraObject(StringDecoder.decode(new byte[] {  }, new byte[] {  }), AdConfigCache.loadCounts(this.reportBuilder.getType()));
        noopTrace(1874452770);
        MediationAdSlot.Builder mediationSlotBuilder2 = mediationSlotBuilder.setExtraObject(StringDecoder.decode(new byte[] {  }, new byte[] {  }), AdBiddingSession.forKey(holder).getParams())
                .setBidNotify(true);
        noopMetric(0.7795509f, true, 0.4751886383832892);
        MediationAdSlot.Builder mediationSlotBuilder3 = mediationSlotBuilder2.setMuted(true)
                .setVolume(0.0f)
                .setUseSurfaceView(false);
        // Reward amount and name are sent only when the amount is positive. For zero or a negative
        // amount, both are left unset.
        if (this.adInfo.getRewardAmount() > 0) {
            noopCheck("", true);
            mediationSlotBuilder3.setRewardAmount(this.adInfo.getRewardAmount())
                    .setRewardName(this.adInfo.getRewardName());
        }
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(getSource().getAdId());
        noopCheck("", false);
        // Orientation 0 maps to 1 and any other value maps to 2; for example, getOrientation()
        // returning 1 yields 2.
        AdSlot adSlot = adSlotBuilder
                .setOrientation(this.adInfo.getOrientation() == 0 ? 1 : 2)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setMediationAdSlot(mediationSlotBuilder3.build())
                .build();
        noopCheck("", false);
        // Of the load callbacks, only onError and the cached callback that carries the ad do work.
        // A plain load or a cached callback without an ad reports nothing, so success is signalled
        // only after the video is cached.
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Loading tips are hidden before the null check, so they close even when there is
                // no callback.
                RewardVideoAdAdapter.hideLoadingTipsFor(RewardVideoAdAdapter.this);
                getRandomRatio();
                if (callback != null) {
                    RewardAdErrorCode error = RewardAdErrorCode.REWARD_VIDEO_LOAD_ERROR;
                    // The message combines the error's own message, the SDK code and the SDK
                    // message, formatted in the default locale.
                    String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[] {  }, new byte[] {  }), error.getMessage(), code, message);
                    callback.error(error.getErrorCode(), msg);
                }

                dispatch(0.8532073161098414d, -946522512, -1820950486, 1249959203);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd mTTRewardVideoAd) {
                // The holder is filled only when a callback exists; with a null callback the
                // cached ad is not kept anywhere.
                if (callback != null) {
                    noopString("", true);
                    holder.setValue(mTTRewardVideoAd);
                    // Success reports the source's configured ad id, not the slot that won
                    // mediation.
                    callback.onSuccess(RewardVideoAdAdapter.this.getSource().getAdId(), holder);
                }
            }

            public static double getRandomRatio() {
                return 0.2922982326690844d;
            }

            public static float getScaleFactor() {
                return 0.1372717f;
            }

            public static String noopString(String source, boolean flag) {
                return "";
            }

            public static boolean dispatch(double value, int major, int sub, int patch) {
                return true;
            }
        });
        noopMetric(0.4007694f, true, 0.9597264372798475);
    }

    @Override
    public void setListener(@NonNull RewardAdLoader.RewardCallback callback) {
        loadReward(callback, true);
        noopCheck("", false);
    }

    @Override
    public void notifyError(int code, String message, RewardAdLoader.RewardCallback callback) {
        reportEvent(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }), message);
        noopTrace(611439874);
        hideLoadingTips();
        if (callback != null) {
            callback.onError(code, message);
        }
        noopCheck("", true);
    }

    @Override
    public void bindAd(ValueHolder<TTRewardVideoAd> holder, RewardAdLoader.RewardCallback callback) {
        hideLoadingTips();
        noopTrace(1625785111);
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            AdTemplate template2 = config.getTemplate();
            // The tracker is created only when the config, its template and a matching show-tips
            // value are all present; otherwise the field keeps its earlier value.
            if (template2 != null && StringDecoder.decode(new byte[] {  }, new byte[] {  }).equals(template2.getShowRewardVideoTips())) {
                noopTrace(-159101563);
                loadingDialog = new FloatingViewTracker(getActivity());
                loadingDialog.attach();
            }
        }
        noopMetric(0.7352819f, true, 0.29514112049949204);
        TTRewardVideoAd ad = holder.getValue();
        if (ad != null) {
            MediationBaseManager mgr = ad.getMediationManager();
            // A missing or not-ready mediation manager yields REWARD_VIDEO_NOT_READY and returns
            // before any listener is attached or anything is shown.
            if (mgr == null || !mgr.isReady()) {
                noopMetric(0.79371274f, false, 0.26899095704645626);
                RewardAdErrorCode code = RewardAdErrorCode.REWARD_VIDEO_NOT_READY;
                notifyError(code.getErrorCode(), code.getMessage(), callback);
                return;
            }
            noopCheck("", false);
            // Bidding is recorded with the best eCPM and cache list before showing, and the
            // listener is set before showRewardVideoAd so that no early show events are missed.
            AdBiddingSession.forKey(holder).onBiddingResult(mgr.getBestEcpm(), mgr.getCacheList());
            ad.setRewardAdInteractionListener(createInteractionListener(holder, callback));
            ad.showRewardVideoAd(getActivity());
        } else {
            noopMetric(0.6927651f, true, 0.33132752457377057);
            RewardAdErrorCode error = RewardAdErrorCode.REWARD_VIDEO_UNKNOWN_ERROR;
            notifyError(error.getErrorCode(), error.getMessage(), callback);
        }
    }

    @Override
    public void loadReward(@NonNull RewardAdLoader.RewardCallback callback, boolean forceLoad) {
        startTimeout();
        noopCheck("", true);
        if (!forceLoad) {
            adCache.cancel();
        }
        noopMetric(0.49750048f, false, 0.8724145066932361);
        adCache.enqueue(this, callback);
    }

    @Override
    public void setEventListener(@NonNull AdBidInfo bidInfo) {
        adCache.enqueue(this, bidInfo);
    }

    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(final ValueHolder<TTRewardVideoAd> holder, final RewardAdLoader.RewardCallback callback) {
        // The ad is read from the holder once, when the listener is made; later changes to the
        // holder are not seen by these handlers.
        final TTRewardVideoAd ad = holder.getValue();
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClose() {
                // Reports the close, passes the winning slot id to onLoaded (an empty string when
                // no eCPM info exists), detaches the tracker and finally destroys the mediation
                // manager.
                RewardVideoAdAdapter.this.reportEvent(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }), "");
                nextTick();
                String slotId = "";
                MediationAdEcpmInfo bestEcpm = AdEcpmUtils.getRewardEcpm(ad);
                if (bestEcpm != null) {
                    slotId = bestEcpm.getSlotId();
                }
                nextTick();
                if (callback != null) {
                    callback.onLoaded(slotId);
                }

                if (RewardVideoAdAdapter.getLoadingDialog(RewardVideoAdAdapter.this) != null) {
                    reportMetric(4391785229394019049L, false);
                    RewardVideoAdAdapter.getLoadingDialog(RewardVideoAdAdapter.this).detach();
                }
                RewardVideoAdAdapter.releaseAdFor(RewardVideoAdAdapter.this, ad);
                noopStep(2046661515, 8809281469982924214L, true, 5883347032321993247L);
            }

            @Override
            public void onAdShow() {
                // All three values stay null when no eCPM info is available, and are then passed
                // on as null to the session lookup, tracker, counter and callback.
                String sdkName = null;
                String slotId = null;
                String ecpm = null;
                MediationAdEcpmInfo bestEcpm = AdEcpmUtils.getRewardEcpm(ad);
                noopStep(-1822245094, -6706086957852816766L, false, 5305113729782104904L);
                if (bestEcpm != null) {
                    sdkName = DeviceUtils2.resolveChannel(bestEcpm.getSdkName(), bestEcpm.getCustomSdkName());
                    // Platform, code id and ext value go into the report only when the resolved
                    // channel name is non-empty. The eCPM is recorded whenever the info exists.
                    if (!DeviceUtils2.isNullOrEmpty(sdkName)) {
                        reportBuilder.platform(sdkName)
                                .codeId(bestEcpm.getSlotId())
                                .extValue(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                    }
                    noopStep(-1813474314, 1975836579728558013L, true, 1170134664722170954L);
                    // Despite its name, slotId here holds the request id; together with sdkName it
                    // picks the session id, just as in the click handler.
                    slotId = bestEcpm.getRequestId();
                    ecpm = bestEcpm.getEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                nextTick();
                // Extra ad details are fetched for the top activity and the report's current
                // platform, then merged into the report builder.
                Map<String, Object> extra = DexLoader.fetchAdInfo(ActivityUtils.getTopActivity(), reportBuilder.getPlatform());
                reportBuilder.collectInfo(extra);
                // Sends the shown eCPM through the holder-keyed session that loadAd and bindAd
                // also used.
                AdBiddingSession.forKey(holder).sendBiddingResult(ecpm);
                noopStep(972525812, -144715005218496496L, false, 5499995705257644652L);
                String sessionId = RewardVideoAdAdapter.this.resolveSessionId(sdkName, slotId);
                AdEventTracker.getInstance().trackShow(sessionId, 0, ecpm, sdkName);
                RewardVideoAdAdapter.this.reportAction(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }), "", sessionId);
                reportMetric(-6416753036133230044L, false);
                // Saves the counter per report type, channel and eCPM, then records a type-4 show
                // with AdSelector before telling the callback.
                AdConfigCache.saveCounter(reportBuilder.getType(), sdkName, ecpm);
                AdSelector.recordAdShown(4);
                nextTick();
                if (callback != null) {
                    callback.onAdShow(ecpm);
                }
                // The tip tracker is shown only after the callback has been told about the show.
                if (RewardVideoAdAdapter.getLoadingDialog(RewardVideoAdAdapter.this) != null) {
                    noopStep(-1879120885, -1743227986172233049L, false, -883252895206779795L);
                    RewardVideoAdAdapter.getLoadingDialog(RewardVideoAdAdapter.this).show();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                // Uses the same request-id and channel lookup as onAdShow, so a click resolves to
                // the session id of the show when the eCPM info is unchanged.
                RewardVideoAdAdapter.this.reportEvent(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }), "");
                noopStep(-1595034645, -1456432358263108802L, true, -6371909871356655031L);
                String requestId = null;
                String sdkName = null;
                MediationAdEcpmInfo bestEcpm = AdEcpmUtils.getRewardEcpm(ad);
                if (bestEcpm != null) {
                    requestId = bestEcpm.getRequestId();
                    noopStep(-2108662676, -4694852952836443289L, false, 3686973337044592010L);
                    sdkName = DeviceUtils2.resolveChannel(bestEcpm.getSdkName(), bestEcpm.getCustomSdkName());
                }
                String sessionId = RewardVideoAdAdapter.this.resolveSessionId(sdkName, requestId);
                AdEventTracker.getInstance().trackClick(sessionId, 0, sdkName);
                reportMetric(-4044554078835148898L, false);
                AdSdkManager.getInstance().reportAdEvent(sdkName, 4);
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                noopStep(-816192135, -4876347620293081877L, false, -8251315660219736510L);
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // The event is reported for every verification, but the callback hears only when
                // rewardVerify is true.
                RewardVideoAdAdapter.this.reportEvent(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }));
                reportMetric(3101200082243193605L, true);
                if (callback != null && rewardVerify) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                // Detaches the tracker but does not release the ad; within this listener, release
                // happens only on close or video error.
                RewardVideoAdAdapter.this.reportEvent(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }), "");
                nextTick();
                if (callback != null) {
                    callback.onSkippedVideo();
                }
                if (RewardVideoAdAdapter.getLoadingDialog(RewardVideoAdAdapter.this) != null) {
                    RewardVideoAdAdapter.getLoadingDialog(RewardVideoAdAdapter.this).detach();
                }
            }

            @Override
            public void onVideoComplete() {
                RewardVideoAdAdapter.this.reportEvent(StringDecoder.decode(new byte[] {  }, new byte[] {  }), StringDecoder.decode(new byte[] {  }, new byte[] {  }), "");
            }

            @Override
            public void onVideoError() {
                // notifyError also hides loading tips. Here the tracker is dismissed rather than
                // detached, and the mediation manager is destroyed.
                RewardAdErrorCode code = RewardAdErrorCode.REWARD_VIDEO_SHOW_ERROR;
                reportMetric(-9010723475120755047L, false);
                notifyError(code.getErrorCode(), code.getMessage(), callback);
                if (RewardVideoAdAdapter.getLoadingDialog(RewardVideoAdAdapter.this) != null) {
                    RewardVideoAdAdapter.getLoadingDialog(RewardVideoAdAdapter.this).dismiss();
                }
                noopStep(-2032133838, 74162454137809847L, false, 5572718972406274804L);
                RewardVideoAdAdapter.releaseAdFor(RewardVideoAdAdapter.this, ad);
            }

            public static long nextTick() {
                return 3861284577955789941L;
            }

            public static double reportMetric(long value, boolean flag) {
                return 0.9953840426230124d;
            }

            public static float noopStep(int major, long sub, boolean patch, long extra) {
                return 0.98026925f;
            }
        };
    }

    /**
     * Destroys the ad's mediation manager. A null ad or a null manager is skipped.
     */
    private void releaseAd(TTRewardVideoAd ad) {
        if (ad != null) {
            noopCheck("", true);
            MediationRewardManager mgr = ad.getMediationManager();
            if (mgr != null) {
                mgr.destroy();
            }
        }
        noopCheck("", true);
    }

    /**
     * Static bridges that let the anonymous listeners reach private members of this adapter.
     */
    public static void releaseAdFor(RewardVideoAdAdapter adapter, TTRewardVideoAd ad) {
        adapter.releaseAd(ad);
    }

    public static void hideLoadingTipsFor(RewardVideoAdAdapter adapter) {
        adapter.hideLoadingTips();
    }

    /**
     * Loading is hidden only when adView is set; otherwise the call does nothing.
     */
    private void hideLoadingTips() {
        if (adView != null) {
            noopMetric(0.36890393f, true, 0.6295932639494048);
            hideLoading();
        }
    }

    public static FloatingViewTracker getLoadingDialog(RewardVideoAdAdapter adapter) {
        return adapter.loadingDialog;
    }

    public static void noopTrace(int code) {
    }

    public static int noopMetric(float level, boolean flag, double score) {
        return 856644711;
    }

    public static double noopCheck(String source, boolean flag) {
        return 0.12321489537034791d;
    }
}
