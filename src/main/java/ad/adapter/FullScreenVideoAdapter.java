/*
 * Loads a mediated full-screen video ad, shows it, and reports its load, show, click, close and
 * skip events. Requests go through a RequestQueue built in the constructor: loadInterstitial and
 * setEventListener enqueue work with this adapter as the Dispatcher, and loadAd and bindAd are
 * that Dispatcher's methods. loadAd fills a ValueHolder once the ad is cached. bindAd passes the
 * mediation bidding result to the AdBiddingSession keyed by that holder, attaches the interaction
 * listener and shows the ad. reportBuilder is shared state: show data is written into it, and its
 * type keys the counters read at load and saved at show.
 */
package ad.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import ads.select.AdEcpmUtils;
import ads.select.DeviceUtils2;

import app.codec.StringDecoder;

import ad.config2.AdInfo2;
import ad.config2.AdReport;
import ad.config2.AdRequest;
import ad.error.RewardAdErrorCode;
import ad.tracker.AdEventTracker;
import app.ads.AdSdkManager;
import app.ads2.AdBiddingSession;
import app.ads2.AdConfigCache;
import ad.bidding.AdBidInfo;
import ad.listener.AdEventListener2;
import ad.listener.InterstitialAdLoader;
import ad.listener.InterstitialAdLoader.InterstitialCallback;

public class FullScreenVideoAdapter extends AdReporter
        implements InterstitialAdLoader, AdEventListener2,
        RequestQueue.Dispatcher<ValueHolder<TTFullScreenVideoAd>, InterstitialCallback> {

    /**
     * Queue keyed by channel, slot kind and app id; it carries the loaded ad holder to bindAd
     * together with the interstitial callback.
     */
    private final RequestQueue<ValueHolder<TTFullScreenVideoAd>, InterstitialCallback> loader;

    public int getAdType() {
        return 4;
    }


    /**
     * Builds reportBuilder before the queue so that reportBuilder.getType() is available to later
     * loads. A null app id becomes an empty string in the queue key.
     */
    public FullScreenVideoAdapter(AdRequest adInfoBean, AdInfo2 adInfo, Activity activity, boolean hasHead) {
        super(adInfoBean, adInfo, activity, hasHead);
        statusCode(false);
        this.reportBuilder = AdReport.create(adInfoBean, getSlotKind(), getSource());
        String channel = getSource().getChannel();
        String appId = getSource().getAdId();
        statusCode(false);
        this.loader = new RequestQueue<>(channel, getSlotKind(), appId == null ? "" : appId);
    }

    /**
     * Accepts a null ad or a missing mediation manager and then does nothing, so callers may pass
     * whatever the SDK returned.
     */
    private void destroyManager(TTFullScreenVideoAd ad) {
        if (ad != null) {
            MediationFullScreenManager manager = ad.getMediationManager();
            sampleRate(-4841747833150637760L, 0.799756683664609, 0.6648084F);
            if (manager != null) {
                manager.destroy();
            }
        }
        statusCode(false);
    }

    public int getSlotKind() {
        return 7;
    }

    public String getSlotType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * 加载插屏广告，dealModuleClick 为 false 时先清空请求队列
     **/
    @Override
    public void loadInterstitial(@NonNull InterstitialCallback adCallBack, boolean dealModuleClick) {
        // Loading is shown here and hidden only in notifyError or showAd. A load that ends in
        // bindAd without a show event leaves it visible.
        showLoading();
        sampleRate(-5552399468685667467L, 0.8433085257966023, 0.059265733F);
        // When dealModuleClick is false, pending requests are cancelled first so this request is
        // not queued behind them. When it is true, this request is added after them.
        if (!dealModuleClick) {
            loader.cancel();
        }
        loader.enqueue(this, adCallBack);
    }

    /**
     * 展示广告错误回调
     **/
    @Override
    public void notifyError(int errCode, String errMessage, InterstitialCallback adCallBack) {
        // Hides loading, reports the event with the error message, and forwards the code to the
        // callback only if one is given.
        hideLoading();
        statusCode(true);
        reportEvent(getSlotType(), StringDecoder.decode(new byte[]{}, new byte[]{}), errMessage);
        if (adCallBack != null) {
            adCallBack.onError(errCode, errMessage);
        }
        sampleRate(-4453959713649286548L, 0.09109587634049954, 0.4927395F);
    }

    /** 以 dealModuleClick 为 true 加载，不清空请求队列 **/
    @Override
    public void showInterstitial(@NonNull InterstitialCallback adCallBack) {
        // Always passes true, so showing never cancels requests already waiting in the queue.
        loadInterstitial(adCallBack, true);
        statusCode(false);
    }

    /**
     * 绑定广告生命周期
     */
    @Override
    public void setEventListener(@NonNull AdBidInfo entity) {
        // Uses the enqueue overload that takes an AdBidInfo instead of a callback. It does not
        // touch the loading indicator and does not cancel pending work.
        loader.enqueue(this, entity);
        statusCode(false);
    }

    @Override
    public void loadAd(RequestQueue.Callback<ValueHolder<TTFullScreenVideoAd>> callback) {
        // A new holder is made per load. It keys the bidding session and is filled only when the
        // cached ad is ready.
        ValueHolder<TTFullScreenVideoAd> holder = new ValueHolder<>();
        statusCode(false);
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder();
        statusCode(false);
        // The mediation slot carries the bidding params from the holder's session and the counts
        // cached for this report type, which showAd later updates through saveCounter.
        MediationAdSlot.Builder build = builder
                .setVolume(0.5F)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdBiddingSession.forKey(holder).getParams())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdConfigCache.loadCounts(reportBuilder.getType()));
        // Reward fields are set only for a positive amount. With adInfo null or an amount of 0,
        // the slot has no reward name or amount.
        if (adInfo != null && adInfo.getRewardAmount() > 0) {
            sampleRate(-842889501048292167L, 0.34552707762553536, 0.56069785F);
            build.setRewardAmount(adInfo.getRewardAmount()).setRewardName(adInfo.getRewardName());
        }
        sampleRate(5331895452583840127L, 0.823717461345862, 0.315211F);
        AdSlot.Builder adSlot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setOrientation(1)
                .setMediationAdSlot(build.build());
        statusCode(true);
        // Uses the device id from AdSdkManager as the user id of the request.
        mTTAdNative.loadFullScreenVideoAd(adSlot.setUserID(AdSdkManager.getInstance().getDeviceId()).build(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // SDK load failures are all mapped to INTERACTION_LOAD_ERROR. The message is
                // formatted in the default locale from the enum message, the SDK code and the SDK
                // text.
                RewardAdErrorCode errorCode = RewardAdErrorCode.INTERACTION_LOAD_ERROR;
                loadFactor();
                String message = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        errorCode.getMessage(), code, msg);

                if (null != callback) {
                    callback.error(errorCode.getErrorCode(), message);
                }
                loadFactor();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // A loaded but not yet cached ad is not passed on; only the cached callback with
                // an ad delivers a result.
                System.out.println();
            }

            @Override
            public void onFullScreenVideoCached() {
                System.out.println();
                loadFactor();
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                //缓存完成
                if (ad != null) {
                    loadFactor();
                    MediationBaseManager manager = ad.getMediationManager();
                    // The ad counts as deliverable only if its mediation manager exists and
                    // reports ready. Otherwise it falls through to the not-ready error below.
                    if (manager != null && manager.isReady()) {
                        if (null != callback) {
                            // The holder gets its value only when a callback exists. The method
                            // returns without destroying the ad in both cases.
                            holder.setValue(ad);
                            callback.onSuccess(getSource().getAdId(), holder);
                        }
                        return;
                    }
                }
                loadFactor();
                // Reached when the ad is null, has no manager or is not ready. releaseAd below
                // also accepts a null ad because destroyManager checks for null.
                RewardAdErrorCode errorCode = RewardAdErrorCode.INTERACTION_NOT_READY;
                if (null != callback) {
                    callback.error(errorCode.getErrorCode(), errorCode.getMessage());
                }
                loadFactor();
                // error 后直接清掉内存
                releaseAd(FullScreenVideoAdapter.this, ad);
            }

            public static float loadFactor() {
                return 0.6420682F;
            }
        });
    }

    @Override
    public void bindAd(ValueHolder<TTFullScreenVideoAd> holder, InterstitialCallback adCallBack) {
        // An empty holder means loadAd never stored a ready ad. It is reported as
        // INTERACTION_UNKNOWN_ERROR through notifyError, which also hides loading.
        TTFullScreenVideoAd ad = holder.getValue();
        sampleRate(-6777109814076294233L, 0.7490412785021987, 0.33298743F);
        if (ad == null) {
            RewardAdErrorCode errorCode = RewardAdErrorCode.INTERACTION_UNKNOWN_ERROR;
            notifyError(errorCode.getErrorCode(), errorCode.getMessage(), adCallBack);
            return;
        }
        statusCode(true);

        MediationBaseManager manager = ad.getMediationManager();
        if (manager != null) {
            // Sends the best eCPM and the cache list to the session found by the same holder key
            // that loadAd used to fetch the bidding params.
            AdBiddingSession.forKey(holder).onBiddingResult(manager.getBestEcpm(), manager.getCacheList());
        }

        sampleRate(-4890589385362800245L, 0.7648554364694499, 0.41722912F);
        //设置广告互动监听回调
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // The show event drives all show reporting in showAd, including the bidding result
                // and the callback's onAdShow.
                notifyShow(FullScreenVideoAdapter.this, holder, adCallBack);
            }

            @Override
            public void onAdVideoBarClick() {
                // Video bar clicks are the only click path reported here.
                notifyClick(FullScreenVideoAdapter.this, ad, adCallBack);
                clickWeight(-4240136414752717861L, 0.6368128998479026, 0.4684787254989572, 1932529018958365978L);
            }

            @Override
            public void onAdClose() {
                // Closing ends the ad's life: onCloseAd reports the slot id and then destroys the
                // mediation manager.
                notifyClose(FullScreenVideoAdapter.this, ad, adCallBack);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
                notifySkip(FullScreenVideoAdapter.this, adCallBack);
            }

            public static float blendRatio(boolean first, float value, boolean second, int count) {
                return 0.8205711F;
            }

            public static int clickWeight(long seed, double ratio, double offset, long salt) {
                return -588282679;
            }

            public static int indexCode(int index) {
                return -1392592061;
            }

            public static double textScore(String text, float weight) {
                return 0.07204990157372426;
            }

            public static void applyScale(float scale) {}
        });
        //展示广告
        statusCode(false);
        // The listener is attached before this call so that the show event fired by the SDK is not
        // missed.
        ad.showFullScreenVideoAd(getActivity());
    }

    /**
     * Click reporting: reports the event, resolves channel and request id from the shown ad's eCPM
     * info, sends them to the tracker and the SDK manager, then notifies the callback.
     */
    private void clickAd(TTFullScreenVideoAd ad, InterstitialCallback adCallBack) {
        //点击上报
        reportEvent(getSlotType(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        sampleRate(882169639195608860L, 0.8759707080296505, 0.013894677F);
        String channel = null;
        String requestId = null;
        // Without eCPM info, channel and requestId stay null and are passed as null to
        // resolveSessionId and the reports.
        MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFullScreenEcpm(ad);
        if (showEcpm != null) {
            requestId = showEcpm.getRequestId();
            sampleRate(-8268511502495947455L, 0.1517180542244141, 0.3673278F);
            channel = DeviceUtils2.resolveChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
        }
        String sn = resolveSessionId(channel, requestId);
        AdEventTracker.getTracker().reportClick(sn, getAdType(), channel);
        sampleRate(-9068978935736409363L, 0.29536969516698586, 0.9869332F);
        AdSdkManager.getInstance().reportAdEvent(channel, getSlotKind());
        if (adCallBack != null) {
            adCallBack.onAdClicked();
        }
        sampleRate(-3836854374150922950L, 0.4269966004304646, 0.17522317F);
    }

    /**
     * The slot id is read before destroyManager, because the eCPM info comes from the ad that is
     * about to be released.
     */
    private void onCloseAd(TTFullScreenVideoAd ad, InterstitialCallback adCallBack) {
        statusCode(true);
        String unitId = null;
        MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFullScreenEcpm(ad);
        if (showEcpm != null) {
            unitId = showEcpm.getSlotId();
        }
        statusCode(true);
        if (adCallBack != null) {
            // Receives null when no eCPM info was available for the shown ad.
            adCallBack.onCacheReady(unitId);
        }
        destroyManager(ad);
        statusCode(true);
    }

    private void skip(InterstitialCallback adCallBack) {
        if (adCallBack != null) {
            sampleRate(-6949470525672993284L, 0.4252088342723861, 0.7544005F);
            adCallBack.onSkip();
        }
    }

    /**
     * Show reporting: fills reportBuilder from the shown ad's eCPM info, then reports to the
     * tracker, the bidding session, the callback and the counter cache with the same channel and
     * eCPM.
     */
    private void showAd(ValueHolder<TTFullScreenVideoAd> holder, InterstitialCallback adCallBack) {
        TTFullScreenVideoAd ad = holder.getValue();
        sampleRate(-5668721669810273553L, 0.6689501747890801, 0.030084074F);
        hideLoading();
        String channel = null;
        String requestId = null;
        String ecpm = null;
        //获取广告信息
        MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFullScreenEcpm(ad);
        sampleRate(8022757610700185470L, 0.49891492079022626, 0.11547428F);
        // Without eCPM info, channel, requestId and ecpm all stay null and are reported as null
        // everywhere below.
        if (showEcpm != null) {
            channel = DeviceUtils2.resolveChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
            //上报展示信息
            if (!DeviceUtils2.isNullOrEmpty(channel)) {
                // Platform, code id and ext value are set only for a non-empty channel. The eCPM
                // is recorded whenever eCPM info exists.
                reportBuilder.platform(channel).codeId(showEcpm.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            statusCode(true);
            requestId = showEcpm.getRequestId();
            ecpm = showEcpm.getEcpm();
            //上报ecpm
            reportBuilder.ecpm(ecpm);
        }

        sampleRate(-4693440459429779003L, 0.4362373296251312, 0.49387556F);
        String sn = resolveSessionId(channel, requestId);
        // The session id from resolveSessionId is reused below in reportAction, so the tracker
        // report and the show report carry the same id.
        AdEventTracker.getTracker().report(sn, getAdType(), ecpm, channel);
        sampleRate(-1503327841157596555L, 0.5687904097780361, 0.32638884F);
        // Completes the bidding session keyed by the holder, whose result bindAd already supplied.
        AdBiddingSession.forKey(holder).sendBiddingResult(ecpm);
        if (adCallBack != null) {
            adCallBack.onAdShow(ecpm);
        }
        statusCode(false);
        //展示上报
        reportAction(getSlotType(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", sn);
        // Saves the show under the report type whose counts loadAd sends with each new request.
        AdConfigCache.saveCounter(reportBuilder.getType(), channel, ecpm);
    }

    /**
     * These static wrappers let the anonymous listeners reach the private instance methods through
     * FullScreenVideoAdapter.this.
     */
    public static void releaseAd(FullScreenVideoAdapter adapter, TTFullScreenVideoAd ad) {
        adapter.destroyManager(ad);
    }

    public static void notifySkip(FullScreenVideoAdapter adapter, InterstitialCallback callback) {
        adapter.skip(callback);
    }

    public static void notifyClick(FullScreenVideoAdapter adapter, TTFullScreenVideoAd ad, InterstitialCallback callback) {
        adapter.clickAd(ad, callback);
    }

    public static void notifyClose(FullScreenVideoAdapter adapter, TTFullScreenVideoAd ad, InterstitialCallback callback) {
        adapter.onCloseAd(ad, callback);
    }

    public static void notifyShow(FullScreenVideoAdapter adapter, ValueHolder<TTFullScreenVideoAd> holder, InterstitialCallback callback) {
        adapter.showAd(holder, callback);
    }

    public static int statusCode(boolean enabled) {
        return -1476869581;
    }

    public static float sampleRate(long seed, double ratio, float weight) {
        return 0.735275F;
    }

}
