/*
 * Static entry points that send popup, dialog, video, interstitial, splash, banner, feed and
 * content-unit ad requests to loaders from AdSdk.getAdSettings(), then turn each loader's
 * callbacks into the caller's callback type. Most load methods build an AdRequest from an
 * AdRequestBuilder or a bare ad code. They choose a bidding or normal loader through isBidding,
 * and report failure when the activity, builder or loader is null. Several retry by calling
 * themselves again with the same builder while its isRetry returns true. Popup state is shared
 * between calls through three static maps, and lifecycle observers on ComponentActivity hosts
 * release loaders, banners or cached popups at ON_DESTROY.
 */
package app.ad.sdk.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.usercenter.UserCenterManager;
import app.util3.ScreenStatusChecker;
import app.util3.ScreenUtils;

import ad.helper.AdUtils;

import ad.listener.AdDialog;
import ad.listener.AdInstance;
import ad.listener.AdPopup;
import ad.listener.AdSdk;
import ad.listener.BannerAd;
import ad.listener.BannerAdLoader;
import ad.listener.InterstitialAdLoader;
import ad.listener.NativeAdLoader;
import ad.listener.RewardAdLoader;
import ad.listener.SplashAdLoader;
import ad.listener.VideoAdLoader;

import app.ads3.AdRequestBuilder;
import app.ads3.BaseAdListener;
import ads.FeedAdCallback;
import app.ads3.FeedAdListener;
import ads.JsonParser;
import app.ads3.NativeFeedAdBinder;
import ads.PopWindowCallback;
import ads.RewardCallback;
import app.ads3.RewardInfo;
import app.ads3.VideoAdListener;
import app.ads3.VideoListener;
import app.ads3.VideoShowCallback;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

import ad.config2.AdRequest;

public class AdManager2 {
    private static final String TAG = "omtftqu0";

    /**
     * 加载弹窗广告
     *
     * @param activity
     * @param rewardInfo        奖励弹窗配置对象
     */
    public static void loadPopWindow(Activity activity, RewardInfo rewardInfo) {
        // Passes a null key and a null callback, so the popup is never cached, no callback is
        // stored, and the popup closes itself when onDialogClose fires.
        loadPopWindowWithCallback(activity, null, rewardInfo, null);
    }

    public static void loadPopWindowWithCallback(Activity activity, String key, RewardInfo rewardInfo, PopWindowCallback callback) {
        // rewardInfo must be non-null: its type picks the popup layout, and its toString() output
        // is sent as the JSON config.
        int type = rewardInfo.getType();
        // The same string is hashed into the callback key in showPopWindow, so RewardInfo objects
        // whose toString differs get separate callback slots under one key.
        String jsonConfig = rewardInfo.toString();
        showPopWindow(activity, key, type, jsonConfig, callback);
    }

    /**
     * @param activity
     * @param key               弹窗广告缓存key
     * @param type              奖励弹窗类型
     * @param jsonConfig        对象API返回json
     * @param popWindowCallback 回调
     */
    public static void showPopWindow(Activity activity, String key, int type, String jsonConfig, PopWindowCallback popWindowCallback) {

        AdPopup adPopup;
        // A popup is taken from the cache only when the key is non-empty and present under the
        // activity class name prefix; otherwise a fresh popup is created.
        if (!TextUtils.isEmpty(key) && popWindowCache.containsKey(activity.getClass().getName() + key)) {
            adPopup = popWindowCache.get(activity.getClass().getName() + key);
        } else {
            adPopup = AdUtils.createAdService();
        }
        // Caching and destroy cleanup apply only to keyed popups; an empty or null key leaves all
        // three maps untouched except callbackCache.
        if (!TextUtils.isEmpty(key)) {
            final String className = activity.getClass().getName();
            String cacheKey = className + key;

            if (!popWindowCache.containsKey(cacheKey)) {
                popWindowCache.put(cacheKey, adPopup);
            }
            //不为空，注册activity销毁监听，清理缓存弹窗
            if (!pendingKeys.containsKey(className) && activity instanceof ComponentActivity) {
                pendingKeys.put(className, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself and clears the class marker, so a later
                            // keyed showPopWindow from a new instance of the same activity class
                            // registers a fresh observer.
                            source.getLifecycle().removeObserver(this);
                            pendingKeys.remove(className);
                            // An explicit iterator is used because entries are removed during the
                            // walk; removing through the map inside a for-each would throw
                            // ConcurrentModificationException.
                            Iterator<Map.Entry<String, AdPopup>> iterator = popWindowCache.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, AdPopup> entry = iterator.next();
                                // Every cached popup whose key begins with the destroyed
                                // activity's class name is closed and dropped, whatever caller key
                                // it was stored under.
                                if (entry.getKey().startsWith(className)) {
                                    entry.getValue().closePopup();
                                    iterator.remove();
                                }
                            }
                            Log.d(TAG, "loadPopWindow ON_DESTROY:" + popWindowCache.size());
                        }
                    }
                });
            }
        }

        // Java string concatenation turns a null key into the text "null", so key null with a
        // config hash of 123 gives "null123", and key "home" with hash -42 gives "home-42".
        final String callbackKey = key + jsonConfig.hashCode();
        // When a callback is already stored under this key, the new callback is not stored and
        // never hears about this popup; the earlier one receives the next action or close.
        if (popWindowCallback != null && !callbackCache.containsKey(callbackKey)) {
            callbackCache.put(callbackKey, popWindowCallback);
        }

        final AdPopup popupRef = adPopup;
        // Every popup, cached or new, is shown with the same listener shape; the listener looks up
        // the callback by callbackKey at event time instead of holding it directly.
        adPopup.showPopup(activity, type, jsonConfig, new AdPopup.PopupCallback() {
            @Override
            public void onPopupAction(String logInfo, String jsonObj) {
                // The popup's log text is persisted before the caller is told, and this happens
                // even when no callback is stored.
                AdUtils.saveLog(logInfo);
                if (callbackCache.containsKey(callbackKey)) {
                    // The stored callback fires at most once: it is removed right after use, and a
                    // null or empty jsonObj is passed on as "".
                    callbackCache.get(callbackKey).onPopupAction(TextUtils.isEmpty(jsonObj) ? "" : jsonObj);
                    callbackCache.remove(callbackKey);
                }
                Log.d(TAG, "============onDialogButtonClick:" + jsonObj + " key:" + callbackKey);
            }

            @Override
            public void onDialogClose() {
                // A close with a pending callback also reports "", so an action with empty data
                // and a plain close look the same to the caller.
                if (callbackCache.containsKey(callbackKey)) {
                    callbackCache.get(callbackKey).onPopupAction("");
                    callbackCache.remove(callbackKey);
                }
                // Keyed popups stay open in popWindowCache until their activity is destroyed; only
                // unkeyed popups are closed as soon as the dialog reports closing.
                if (TextUtils.isEmpty(key)) { //此处处理非缓存弹窗，用完立刻关掉
                    if (popupRef != null) {
                        popupRef.closePopup();
                    }
                }
                Log.d(TAG, "============onDialogClose: key:" + callbackKey);
            }
        });
    }

    /**
     * Keys are the activity class name followed by the caller's key, for example
     * "com.x.MainActivity" plus "home"; entries are removed only by the destroy observer.
     */
    private static Map<String, AdPopup> popWindowCache = new HashMap<>();
    /**
     * Values are always ""; only the presence of a class name as a key matters.
     */
    private static Map<String, String> pendingKeys = new HashMap<>();
    /**
     * Entries are removed when their popup reports an action or a close; a popup that never
     * reports leaves its callback here.
     */
    private static Map<String, PopWindowCallback> callbackCache = new HashMap<>();

    /**
     * Returns the live static map as a raw Map, so changes made by callers affect later
     * showPopWindow calls directly.
     */
    public static Map getPopWindowCache() {
        return popWindowCache;
    }

    public static Map getPendingKeys() {
        return pendingKeys;
    }

    public static Map getCallbackCache() {
        return callbackCache;
    }

    /**
     * 加载视频广告
     *
     * @param activity
     * @param adRequestBuilder
     * @param rewardCallback
     */
    public static void loadVideoAd(Activity activity, AdRequestBuilder adRequestBuilder, RewardCallback rewardCallback) {
        // Type 5 selects the full-screen loader; any other value, including 0, goes to the
        // rewarded loader.
        if (adRequestBuilder.getType() == 5) {
            loadFullScreenVideo(activity, adRequestBuilder, rewardCallback);
        } else {
            loadRewardedVideo(activity, adRequestBuilder, rewardCallback);
        }
    }

    public static void loadRewardedVideoByCode(Activity activity, String adCode, RewardCallback rewardCallback) {
        // The builder carries only the ad code; bidding, retry, orientation and extras keep
        // whatever a new AdRequestBuilder starts with.
        loadRewardedVideo(activity, new AdRequestBuilder().setAdCode(adCode), rewardCallback);
    }

    public static void loadFullScreenVideoByCode(Activity activity, String adCode, RewardCallback rewardCallback) {
        loadFullScreenVideo(activity, new AdRequestBuilder().setAdCode(adCode), rewardCallback);
    }

    public static void loadVideoByFlag(Activity activity, boolean isFullScreen, String adCode, RewardCallback rewardCallback) {
        if (isFullScreen) {
            loadFullScreenVideoByCode(activity, adCode, rewardCallback);
        } else {
            loadRewardedVideoByCode(activity, adCode, rewardCallback);
        }
    }

    public static void loadVideoByType(Activity activity, int type, String adCode, RewardCallback rewardCallback) {
        // Uses the same rule as loadVideoAd: only type 5 means full-screen.
        AdManager2.loadVideoByFlag(activity, type == 5, adCode, rewardCallback);
    }

    /**
     * 奖励视频
     *
     * @param activity
     * @param adRequestBuilder
     * @param rewardCallback
     */
    public static void loadRewardedVideo(Activity activity, AdRequestBuilder adRequestBuilder, RewardCallback rewardCallback) {

        // Invalid input is reported right away, as a failure with a null payload.
        if (activity == null || adRequestBuilder == null) {
            if (rewardCallback != null) {
                rewardCallback.onResponse(false, null);
            }
            return;
        }
        String adCode = adRequestBuilder.getAdCode();
        Log.d(TAG, "loadRewardedVideo:" + adCode);
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        // The accepted size is fixed at 1080x1920 whatever the device; the builder's orientation
        // value is passed through unchanged, and the user id is the channel id.
        AdRequest request = builder.adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getChannelId())
                .orientation(adRequestBuilder.getOrientation()).build();

        RewardAdLoader rewardAdLoader;
        // Bidding and non-bidding requests use different factory methods; each retry runs this
        // selection again and builds a new request and loader.
        if (adRequestBuilder.isBidding()) {
            rewardAdLoader = AdSdk.getAdSettings().createBiddingRewardLoader(request, activity);
        } else {
            rewardAdLoader = AdSdk.getAdSettings().createRewardLoader(request, activity);
        }
        // A null loader ends the call with one failure report and no retry.
        if (rewardAdLoader == null) {
            if (rewardCallback != null) {
                rewardCallback.onResponse(false, null);
            }
            return;
        }
        // Each override calls super first, so the base parser's own handling runs before the event
        // reaches the caller.
        JsonParser adapter = new JsonParser() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // A retry calls this method again with the same builder after clearing its session
                // data, which counts the retry. The chain continues as long as isRetry returns
                // true. onAdFailed below never retries.
                if (adRequestBuilder.isRetry()) {
                    adRequestBuilder.setSessionData(null, null);
                    AdManager2.loadRewardedVideo(activity, adRequestBuilder, rewardCallback);
                } else {
                    if (rewardCallback != null) {
                        rewardCallback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onAdFailed(int code, String message) {
                super.onAdFailed(code, message);
                // A failure reported through onAdFailed goes straight to the caller as false.
                if (rewardCallback != null) {
                    rewardCallback.onResponse(false, null);
                }
            }

            @Override
            public void onAdRewarded(String jsonObject) {
                super.onAdRewarded(jsonObject);
                if (rewardCallback != null) {
                    // Success is reported only here, when the reward event arrives, and carries
                    // the loader's JSON payload.
                    rewardCallback.onResponse(true, jsonObject);
                }
            }

            @Override
            public void onAdShow(String jsonObject) {
                super.onAdShow(jsonObject);
                if (rewardCallback != null) {
                    // VideoListener is checked first, so a callback that implements both
                    // interfaces gets only the no-argument onVideoShow.
                    if (rewardCallback instanceof VideoListener) {
                        ((VideoListener) rewardCallback).onVideoShow();
                    } else if (rewardCallback instanceof VideoShowCallback) {
                        ((VideoShowCallback) rewardCallback).onVideoShow(jsonObject);
                    }
                }
            }


            @Override
            public void onAdVideoBarClick() {
                // Bar clicks get base handling only and are not forwarded to the caller.
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (rewardCallback != null) {
                    // Skipping is reported separately and does not call onResponse by itself.
                    rewardCallback.onVideoSkip();
                }
            }
        };
        // The builder's extras go to the loader with the adapter; each retry sends the same extras
        // again.
        rewardAdLoader.loadReward(adapter, adRequestBuilder.getExtras());
    }


    /**
     * 加载全屏视频
     *
     * @param activity
     * @param adRequestBuilder
     * @param rewardCallback
     */
    public static void loadFullScreenVideo(Activity activity, AdRequestBuilder adRequestBuilder, RewardCallback rewardCallback) {

        if (activity == null || adRequestBuilder == null) {
            Log.e(TAG, "activity is null");
            if (rewardCallback != null) {
                rewardCallback.onResponse(false, null);
            }
            return;
        }
        String adCode = adRequestBuilder.getAdCode();
        Log.d(TAG, "loadFullScreenVideo:" + adCode);
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        // Unlike loadRewardedVideo, orientation here comes from isVertical and is mapped to the
        // request's vertical or horizontal constant.
        AdRequest request = builder.adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getChannelId())
                .orientation(adRequestBuilder.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        VideoAdLoader adLoader;
        if (adRequestBuilder.isBidding()) {
            // Bidding uses createVideoLoader and non-bidding uses createVideoLoaderNormal.
            adLoader = AdSdk.getAdSettings().createVideoLoader(request, activity);
        } else {
            adLoader = AdSdk.getAdSettings().createVideoLoaderNormal(request, activity);
        }
        if (adLoader == null) {
            Log.e(TAG, "\u65e0\u6cd5\u83b7\u53d6QfqFullScreenAdLoader");
            if (rewardCallback != null) {
                rewardCallback.onResponse(false, null);
            }
            return;
        }
        adLoader.loadVideo(new VideoAdListener() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Here a retry counts itself through incrementRetry and calls this method again
                // with the same builder, so a new request and loader are built on each attempt.
                if (adRequestBuilder.isRetry()) {
                    adRequestBuilder.incrementRetry();
                    AdManager2.loadFullScreenVideo(activity, adRequestBuilder, rewardCallback);
                } else {
                    if (rewardCallback != null) {
                        rewardCallback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onAdRewarded(String jsonObject) {
                super.onAdRewarded(jsonObject);
                // As in the rewarded path, only the reward event reports true; there is no
                // separate failure override besides onError.
                if (rewardCallback != null) {
                    rewardCallback.onResponse(true, jsonObject);
                }
            }

            @Override
            public void onAdShow(String jsonObject) {
                super.onAdShow(jsonObject);
                if (rewardCallback != null) {
                    if (rewardCallback instanceof VideoListener) {
                        ((VideoListener) rewardCallback).onVideoShow();
                    } else if (rewardCallback instanceof VideoShowCallback) {
                        ((VideoShowCallback) rewardCallback).onVideoShow(jsonObject);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (rewardCallback != null) {
                    rewardCallback.onVideoSkip();
                }
            }
        });
    }

    /**
     * 弹窗文本广告
     *
     * @param activity
     * @param adType
     * @param adCode
     * @param text1
     * @param text2
     * @param rewardCallback   回调
     */
    public static void loadTextDialogAd(Activity activity, int adType, String adCode, String text1, String text2, RewardCallback rewardCallback) {
        // showType 2 is the text layout: text1 and text2 go at the top level of the JSON, and the
        // preview fields are left out.
        showDialogAd(activity, 2, adType, adCode, null, 0, null, text1, text2, rewardCallback);
    }

    /**
     * 激励弹窗
     *
     * @param activity
     * @param adType
     * @param preDesc          奖励预告描述
     * @param number           奖励数量
     * @param unit             奖励单位
     * @param adCode
     * @param rewardCallback   回调
     */
    public static void loadInfoDialogAd(Activity activity, int adType, String adCode, String preDesc, int number, String unit, RewardCallback rewardCallback) {
        // showType 1 is the reward-preview layout, with preDesc, number and unit nested under
        // textInfo.
        showDialogAd(activity, 1, adType, adCode, preDesc, number, unit, null, null, rewardCallback);
    }

    /**
     * Builds one JSON document for the dialog, for example showType 1, adType 3 and adCode "a"
     * gives adConfig {time:3, adType:3, adCode:"a"}, a textInfo block and an accountInfo block.
     */
    private static void showDialogAd(Activity activity, int showType, int adType, String adCode, String preDesc, int number, String unit, String text1, String text2, final RewardCallback rewardCallback) {
        Log.d(TAG, "loadVideoWithDialog:" + adCode);
        if (activity == null) {
            if (rewardCallback != null) {
                rewardCallback.onResponse(false, null);
            }
            return;
        }

        JsonObject rewardInfo = new JsonObject();
        JsonObject adConfig = new JsonObject();
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", adType);
        adConfig.addProperty("adCode", adCode);
        rewardInfo.add("adConfig", adConfig);

        // showType values other than 1 and 2 add neither text block, leaving only adConfig and
        // accountInfo.
        if (showType == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", unit);
            rewardInfo.add("textInfo", textInfo);
        }
        if (showType == 2) {
            rewardInfo.addProperty("text1", text1);
            rewardInfo.addProperty("text2", text2);
        }
        //人民币：金币1W
        JsonObject accountInfo = new JsonObject();
        // The balance is read when the dialog is built, so it is not refreshed while the dialog is
        // open.
        int coinBalance = UserCenterManager.getInstance().getCoinBalance();
        // Float division keeps the fraction, and Locale.ENGLISH keeps '.' as the decimal separator
        // on any device; 25000 coins format as 2.5 and 12345 as 1.2 after %.1f rounding.
        accountInfo.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d\u2248%.1f\u5143", coinBalance, coinBalance / 10000f));
        rewardInfo.add("accountInfo", accountInfo);

        // The dialog reference is final so that both callback methods can close the same instance
        // they were shown with.
        final AdDialog dialog = AdUtils.createAdServiceImpl();
        dialog.showDialog(activity, showType, rewardInfo.toString(), new AdDialog.DialogCallback() {
            @Override
            public void onDialogButton(String msg) {
                //清理弹窗view
                Log.d(TAG, "onDialogError:[msg=" + msg + "]");
                // The button path closes the dialog first, then reports false with a null payload.
                dialog.closeDialog();
                if (rewardCallback != null) {
                    rewardCallback.onResponse(false, null);
                }
            }

            @Override
            public void onDialogClose() {
                // The close path closes the dialog first, then reports true with a null payload.
                dialog.closeDialog();
                if (rewardCallback != null) {
                    rewardCallback.onResponse(true, null);
                }
            }
        });
    }

    /**
     * 加载插屏广告
     *
     * @param activity
     */
    public static void loadFullInteraction(Activity activity, AdRequestBuilder adRequestBuilder, IAdCallback.IInteractionAdCallback interactionCallback) {
        if (activity == null || adRequestBuilder == null) {
            if (interactionCallback != null) {
                interactionCallback.onResponse(false, null);
            }
            return;
        }
        String adCode = adRequestBuilder.getAdCode();
        Log.d(TAG, "loadFullInteraction:" + adCode);
        // Interstitial requests always use the single createInterstitialLoader factory, with a
        // fixed 1080x1920 size and no orientation.
        AdRequest request = new AdRequest.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getChannelId())
                .build();
        // No retry exists on this path: a null loader or a loader error ends with one false
        // report.
        InterstitialAdLoader adLoader = AdSdk.getAdSettings().createInterstitialLoader(request, activity);
        if (adLoader == null) {
            if (interactionCallback != null) {
                interactionCallback.onResponse(false, null);
            }
            return;
        }
        adLoader.loadInterstitial(new InterstitialAdLoader.InterstitialCallback() {
            @Override
            public void onAdShow(String jsonObject) {
                Log.d(TAG, "loadFullInteraction onAdShow:" + adCode);

                if (interactionCallback != null) {
                    interactionCallback.onAdShow(jsonObject);
                }
            }

            @Override
            public void onError(int code, String message) {
                Log.d(TAG, String.format("loadInteractionFullAd onError [error:%d, msg:%s]", code, message));
                if (interactionCallback != null) {
                    interactionCallback.onResponse(false, null);
                }
            }

            @Override
            public void onCacheReady(String jsonObject) {
                Log.d(TAG, "loadFullInteraction onCacheReady");
                if (interactionCallback != null) {
                    // Success means the ad is cached and ready; the payload is the loader's JSON,
                    // and the show event arrives separately through onAdShow.
                    interactionCallback.onResponse(true, jsonObject);
                }
            }

            @Override
            public void onSkip() {
                if (interactionCallback != null) {
                    // Skip and click are forwarded only when a callback was given; this path adds
                    // no other handling for them.
                    interactionCallback.onSkip();
                }
            }

            @Override
            public void onAdClicked() {
                if (interactionCallback != null) {
                    interactionCallback.onAdClicked();
                }
            }

        }, adRequestBuilder.getExtras());
    }

    /**
     * 加载开屏广告
     *
     * @param activity
     * @param splashContainer
     * @param adCode
     * @param splashGoCallback
     */
    public static void loadSplashAd(Activity activity, ViewGroup splashContainer, String adCode, QfqAdLoader.QfqSplashGoCallback splashGoCallback) {

        // The splash request sets only ad code and the fixed size, with no user id; the activity
        // is not null-checked before loader creation.
        AdRequest request = new AdRequest.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        AdInstance splashAdLoader = AdSdk.getAdSettings().createSplashLoader(request, activity);
        if (splashAdLoader == null) {
            if (splashGoCallback != null) {
                // A missing loader is reported through the same onError the loader uses, so the
                // caller cannot tell the two cases apart.
                splashGoCallback.onError();
            }
            return;
        }
        splashAdLoader.showSplash(splashContainer, new AdInstance.SplashAdCallback() {
            @Override
            public void onError(int code, String msg) {
                if (splashGoCallback != null) {
                    splashGoCallback.onError();
                }
            }

            @Override
            public void onTimeout() {
                if (splashGoCallback != null) {
                    // Timeout, close and skip all map to onClose, so the caller gets a single
                    // signal to leave the splash screen.
                    splashGoCallback.onClose();
                }
            }

            @Override
            public void onAdShow(String showStyle, String adData) {
                if (splashGoCallback != null) {
                    // The caller receives the requested ad code in place of the loader's
                    // showStyle, together with the ad data.
                    splashGoCallback.onAdShow(adCode, adData);
                }
            }

            @Override
            public void onAdClicked() {
                if (splashGoCallback != null) {
                    splashGoCallback.onClick();
                }
            }

            @Override
            public void onAdClose() {
                if (splashGoCallback != null) {
                    splashGoCallback.onClose();
                }
            }

            @Override
            public void onSkip() {
                if (splashGoCallback != null) {
                    splashGoCallback.onClose();
                }
            }
        });
        // The destroy observer is added after showSplash starts; hosts that are not
        // ComponentActivity get no automatic splashAdLoader.destroy().
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        splashAdLoader.destroy();
                        Log.d(TAG, "============onDestroy");
                    }
                }
            });

        }
    }


    /**
     * @param activity
     * @param viewId
     * @param feedContainer
     * @param loadBottomBanner
     * @param adCode
     * @param qfqFeedCallback
     */
    public static void loadFeedAd(Activity activity, int viewId, ViewGroup feedContainer,
                                  boolean loadBottomBanner,
                                  String adCode, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        // Width 0 and height 0 make loadFeedAdWithSize use its default width and derived height.
        loadFeedAdWithSize(activity, viewId, feedContainer, loadBottomBanner, 0, 0, adCode, qfqFeedCallback);
    }

    /**
     * @param activity
     * @param viewId
     * @param feedContainer
     * @param loadBottomBanner
     * @param viewGroupH
     * @param adCode
     * @param qfqFeedCallback
     */
    public static void loadFeedAdWithFlag(Activity activity, int viewId, ViewGroup feedContainer,
                                          boolean loadBottomBanner, int viewGroupH,
                                          String adCode, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        // Only the width is defaulted here; a positive viewGroupH is kept as given.
        loadFeedAdWithSize(activity, viewId, feedContainer, loadBottomBanner, 0, viewGroupH, adCode, qfqFeedCallback);
    }

    /**
     * @param activity
     * @param viewId
     * @param feedContainer
     * @param viewGroupH
     * @param adCode
     * @param qfqFeedCallback
     */
    public static void loadFeedAdWithIndex(Activity activity, int viewId, ViewGroup feedContainer,
                                           int viewGroupH,
                                           String adCode, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        // Sends a zero width on to loadFeedAdWithSizeFlag, which then forces remove-on-click.
        loadFeedAdWithSizeFlag(activity, viewId, feedContainer, 0, viewGroupH, adCode, qfqFeedCallback);
    }

    // 点击后移除广告视图的信息流
    public static void loadFeedAdWithSizeFlag(Activity activity, int viewId, ViewGroup feedContainer,
                                              int viewGroupW, int viewGroupH,
                                              String adCode, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        // Passing true for loadBottomBanner is what makes onAdClicked in loadFeedAdWithSize empty
        // the container.
        loadFeedAdWithSize(activity, viewId, feedContainer, true, viewGroupW, viewGroupH, adCode, qfqFeedCallback);
    }

    /**
     * 插屏（仅插屏）
     *
     * @param activity
     * @param interactionType
     * @param adCode
     */
    public static void loadInteractionAd(Activity activity, int interactionType, String adCode, boolean showDetailPage) {
        // The caller gets no callback: every event is only logged.
        loadInteractionAdByCode(activity, interactionType, adCode, showDetailPage, new SplashAdLoader.SplashCallback() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow: ");
            }

            @Override
            public void onDismiss() {
                Log.d(TAG, "onDismiss: ");
            }

            @Override
            public void onError(int code, String msg) {
                Log.d(TAG, "onError: code=" + code + " msg:" + msg);
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClick: ");
            }
        });
    }

    public static void loadInteractionAdByCode(Activity activity, int interactionType, String adCode, boolean showDetailPage, SplashAdLoader.SplashCallback callback) {
        Log.d(TAG, "loadInteractionAd:" + adCode);
        // With showDetailPage set, the ad is handed to a detail activity and the callback is never
        // invoked on this path.
        if (showDetailPage) {
            AdUtils.startDetailActivity(activity, interactionType, adCode);
        } else {
            AdRequestBuilder requestBuilder = new AdRequestBuilder().setAdCode(adCode);
            loadInteractionAdInternal(activity, interactionType, requestBuilder, callback);
        }
    }

    public static void loadInteractionAdInternal(Activity activity, int interactionType, AdRequestBuilder builder, SplashAdLoader.SplashCallback callback) {
        String adCode = builder.getAdCode();
        // The request carries only ad code and interaction type, with no size or user id.
        AdRequest adRequest = new AdRequest.Builder().adCode(adCode).interactionType(interactionType).build();
        SplashAdLoader adLoader;
        if (builder.isBidding()) {
            adLoader = AdSdk.getAdSettings().createInteractionLoader(adRequest, activity);
        } else {
            adLoader = AdSdk.getAdSettings().createInteractionLoaderNormal(adRequest, activity);
        }
        if (adLoader == null) {
            if (callback != null) {
                // 404 is a local code for a missing loader, not a code from the loader itself.
                callback.onError(404, "no adloader");
            }
            return;
        }

        adLoader.loadSplash(new SplashAdLoader.SplashCallback() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onDismiss();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A retry counts itself on the shared builder and rebuilds request and loader;
                // when retries run out, the last error's code and message reach the caller.
                if (builder.isRetry()) {
                    builder.incrementRetry();
                    loadInteractionAdInternal(activity, interactionType, builder, callback);
                } else {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }
        });
    }


    /**
     * 加载banner广告
     */
    public static void loadBannerAd(Activity activity, String adCode, ViewGroup containerView, BannerAd.BannerAdListener bannerAdListener) {

        // Width is the full screen width and height is 0, with no height limit given.
        AdRequest request = new AdRequest.Builder().adCode(adCode)
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity), 0)
                .userId(AdUtils.getChannelId())
                .build();

        BannerAd bannerAd = AdSdk.getAdSettings().createBannerLoader(request, activity);
        if (bannerAd == null) {
            if (bannerAdListener != null) {
                // A missing banner is reported with local code 404 through the caller's own
                // listener.
                bannerAdListener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        // The caller's listener goes to the banner directly without wrapping, so every banner
        // event reaches it unchanged.
        bannerAd.loadAd(containerView, bannerAdListener);
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        // The banner is destroyed when the host activity is destroyed;
                        // non-ComponentActivity hosts must destroy it some other way.
                        bannerAd.destroy();
                    }
                }
            });
        }
    }

    public static void loadCpuAd(final Activity activity, final ViewGroup container, final String placementId, final QfqAdLoader.QfqCpuAdCallback cpuCallback) {
        // Passes the fixed content type 1022 on to loadCpuAdView.
        loadCpuAdView(activity, container, placementId, 1022, cpuCallback);
    }


    /**
     * 加载CPU广告
     */
    public static void loadCpuAdView(final Activity activity, final ViewGroup container, final String placementId, int type, final QfqAdLoader.QfqCpuAdCallback cpuCallback) {
        String uniqueId = UUID.randomUUID().toString();  //随机生成一个
        // A new random id is made on each call: "123e4567-e89b-12d3-a456-426614174000" without
        // dashes has 32 hex characters, and the first 16, "123e4567e89b12d3", become the custom
        // user id.
        String sg = uniqueId.replace("-", "").substring(0, 16);
        CPUWebAdRequestParam requestParam = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(sg).build();
        CpuAdView mCpuAdView = new CpuAdView(activity,
                placementId, type, requestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            /**
             * 广告渲染成功调用，请在重写方法中进行广告展现统计
             * @param viewreason
             */
            @Override
            public void onAdImpression(String viewreason) {
                // Impressions are the only success signal passed to the caller; content
                // impressions and clicks are only logged or ignored.
                if (cpuCallback != null) {
                    cpuCallback.onAdShow();
                }
                Log.d(TAG, "onAdImpression: impressionAdNums " + viewreason);
            }

            @Override
            public void onContentImpression(String impressionContentNums) {
                Log.d(TAG, "onContentImpression: impressionContentNums = " + impressionContentNums);
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void loadDataError(String message) {
                if (cpuCallback != null) {
                    // Data errors use code 0 because the status listener supplies only a message.
                    cpuCallback.onAdError(0, message);
                }
                Log.d(TAG, "loadDataError: " + message);
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> statusMap) {
                // Only values of the expected type are logged; a missing or wrongly typed entry is
                // skipped, so the string can begin with a comma when type is absent.
                if (statusMap != null) {
                    Object type = statusMap.get("type");
                    Object contentId = statusMap.get("contentId");
                    Object act = statusMap.get("act");
                    Object vduration = statusMap.get("vduration");
                    Object vprogress = statusMap.get("vprogress");
                    Object webContentH = statusMap.get("webContentH");
                    Object webScroolY = statusMap.get("webScroolY");
                    StringBuilder stringBuilder = new StringBuilder();
                    if (type instanceof String) {
                        stringBuilder.append("type = ").append(type);
                    }
                    if (contentId instanceof String) {
                        stringBuilder.append(",contentId = ").append(contentId);
                    }
                    if (act instanceof String) {
                        stringBuilder.append(",act =  ").append(act);
                    }
                    if (vduration instanceof Integer) {
                        stringBuilder.append(",vduration =  ").append(vduration);
                    }
                    if (vprogress instanceof Integer) {
                        stringBuilder.append(",vprogress = ").append(vprogress);
                    }
                    if (webContentH instanceof Integer) {
                        stringBuilder.append(", webContentH = ").append(webContentH);
                    }
                    if (webScroolY instanceof Integer) {
                        stringBuilder.append(",webScroolY = ").append(webScroolY);
                    }
                    Log.d(TAG, "onLpCustomEventCallBack: " + stringBuilder.toString());
                }
            }
        });

        // Data is requested before the view is attached; the container must be non-null and keeps
        // only this view afterwards.
        mCpuAdView.requestData();
        container.removeAllViews();
        container.addView(mCpuAdView);
    }

    public static void loadFeedAdSimple(Activity activity, int viewId, ViewGroup feedContainer,
                                        String adcode,
                                        QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        // Both sizes are 0, so the defaults apply, and remove-on-click is on through
        // loadFeedAdWithSizeFlag.
        loadFeedAdWithSizeFlag(activity, viewId, feedContainer, 0, 0, adcode, qfqFeedCallback);
    }


    /**
     * 加载信息流广告
     *
     * @param activity
     * @param viewId
     * @param feedContainer
     * @param adCode
     * @param qfqFeedCallback
     */
    public static void loadFeedAdWithSize(Activity activity, int viewId, ViewGroup feedContainer,
                                          boolean loadBottomBanner,
                                          int viewGroupW, int viewGroupH,
                                          String adCode, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {

        // An unusable activity returns without calling the callback, so the caller hears nothing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (viewGroupW <= 0) {
            // Example: a 1080px-wide screen where dpToPx(76) returns 228 gives a width of 852 and,
            // by the next rule, a height of 426.
            viewGroupW = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76);
        }

        if (viewGroupH <= 0) {
            // The derived height uses integer division, so an odd width such as 853 gives 426.
            viewGroupH = viewGroupW / 2;
        }

        if (TextUtils.isEmpty(adCode)) {
            // An empty ad code falls back to the activity's simple class name, for example
            // "MainActivity".
            adCode = activity.getClass().getSimpleName();
        }

        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode)
                .adViewAcceptedSize(viewGroupW, viewGroupH).userId(AdUtils.getChannelId());

        AdRequest request = builder.build();
        NativeAdLoader nativeAdLoader = AdSdk.getAdSettings().createNativeLoader(request, activity);

        if (nativeAdLoader == null) {
            if (qfqFeedCallback != null) {
                qfqFeedCallback.onAdError(404, "no adloader");
            }
            return;
        }
        nativeAdLoader.loadNativeAd(new NativeAdLoader.NativeCallback() {
            @Override
            public void onError(int code, String message) {
                if (qfqFeedCallback != null) {
                    qfqFeedCallback.onAdError(code, message);
                }
            }

            @Override
            public <T> void onAdShow(T ad) {
                //全局控制显示
                if (feedContainer.getVisibility() != View.VISIBLE) {
                    feedContainer.setVisibility(View.VISIBLE);
                }
                // The loader must deliver a TTFeedAd; binding renders it into feedContainer using
                // the given view id and passes on the caller's callback.
                NativeFeedAdBinder.bindAd(activity, viewId, feedContainer, (TTFeedAd) ad, qfqFeedCallback);
                if (qfqFeedCallback != null) {
                    qfqFeedCallback.onAdShow();
                }
                // A native-feed callback gets the raw ad object after the generic onAdShow.
                if (qfqFeedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) qfqFeedCallback).onAdShow(ad);
                }
            }

            @Override
            public void onAdClicked() {
                // Only the remove-on-click variants empty the container when the ad is clicked.
                if (loadBottomBanner) {
                    feedContainer.removeAllViews();
                }
                if (qfqFeedCallback instanceof FeedAdListener) {
                    ((FeedAdListener) qfqFeedCallback).getRetryCount();
                }
            }
        });
        // Runs after loadNativeAd returns, not after onAdShow.
        ScreenStatusChecker.clearView(feedContainer);
    }

    /**
     * 加载信息流广告，容器取自请求配置
     *
     * @param activity
     * @param adRequestBuilder
     * @param feedAdCallback
     */
    public static void loadFeed(Activity activity, AdRequestBuilder adRequestBuilder, FeedAdCallback feedAdCallback) {
        ViewGroup feedContainer;
        // A null builder or a builder without a container makes the whole method do nothing, and
        // no callback fires.
        if (adRequestBuilder == null) {
            feedContainer = null;
        } else {
            feedContainer = adRequestBuilder.getContainer();
        }
        if (activity != null && !activity.isFinishing() && feedContainer != null) {
            String adCode = adRequestBuilder.getAdCode();
            Log.d(TAG, "loadFeed:" + adCode);
            // An empty ad code falls back to the activity's simple class name, as in
            // loadFeedAdWithSize.
            String requestAdCode = TextUtils.isEmpty(adCode) ? activity.getClass().getSimpleName() : adCode;
            AdRequest.Builder builder = new AdRequest.Builder().adCode(requestAdCode)
                    .adViewAcceptedSize(ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76), 0)
                    .userId(AdUtils.getChannelId());
            AdRequest request = builder.build();
            BannerAdLoader feedAdLoader;
            if (adRequestBuilder.isBidding()) {
                feedAdLoader = AdSdk.getAdSettings().createFeedLoader(request, activity);
            } else {
                feedAdLoader = AdSdk.getAdSettings().createFeedLoaderNormal(request, activity);
            }
            // The listener is created before the null-loader check so that a missing loader also
            // goes through the retry logic in onError.
            BaseAdListener listener = new BaseAdListener(feedAdCallback) {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // Remove-on-click comes from the builder, not from a method argument as in the
                    // loadFeedAd variants.
                    if (adRequestBuilder.isRemoveOnClick()) {
                        feedContainer.removeAllViews();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // Each retry counts itself and calls loadFeed again, which builds a new loader
                    // and, on success, registers another destroy observer for that loader.
                    if (adRequestBuilder.isRetry()) {
                        adRequestBuilder.incrementRetry();
                        AdManager2.loadFeed(activity, adRequestBuilder, feedAdCallback);
                    } else {
                        super.onError(code, message);
                    }
                }
            };
            if (feedAdLoader == null) {
                // 404 is a local code; when isRetry is true, a missing loader triggers a retry
                // just like a loader error.
                listener.onError(404, "AppCompatFeedAdLoader is null");
                return;
            }
            // Extras from the builder are sent with the container and the wrapped listener.
            feedAdLoader.showBannerWithFlag(feedContainer, listener, adRequestBuilder.getExtras());
            ScreenStatusChecker.clearView(feedContainer);
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            // Releases this attempt's loader when the host activity is destroyed;
                            // hosts that are not ComponentActivity get no automatic release.
                            feedAdLoader.release();
                        }
                    }
                });
            }
        }
    }

    public static void loadFeedByCode(Activity activity, ViewGroup feedContainer, String adCode, FeedAdCallback feedAdCallback) {
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        // The setters are chained on one new builder, so only container and ad code differ from a
        // new builder's settings.
        loadFeed(activity, adRequestBuilder.setContainer(feedContainer).setAdCode(adCode), feedAdCallback);
    }


    /**
     * App预加载
     */
    public static void preloadAd(Activity activity, String adCode, boolean recover) {
        // Delegates to the ad launcher with its flag fixed to true.
        AdSdk.getAdLauncher().showAdWithFlag(activity, adCode, true);
    }
}
