/*
 * Implements FeedAdService by turning each AdRequestBuilder into a call on AdManager2,
 * SplashManager or a loader from AdSdk.getAdSettings(), then forwarding the loader's events to the
 * caller's AdEvents callback. Most entry points first check whether the request's activity is
 * unavailable, and for view-based ads whether the container is null, and report failure through
 * the callback without loading anything. loadFeedWithListener, clickFeed and setExposureListener
 * retry by calling themselves from their error handler while request.isEnabled() is true. Banner
 * loaders are destroyed or released through lifecycle observers on ON_DESTROY, and debug-mode
 * banners are also cached in bannerLoaders. loadFeedList picks closeFeed, loadFeedWithListener or
 * clickFeed from the request's state.
 */
package adsdk.platform.provider.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.sdk.manager.AdManager2;
import app.sdk.core.activity.SplashManager;

import app.util3.ScreenUtils;

import videoad.adapter.AbstractVideoAdAdapter;
import videoad.adapter.AbstractAdAdapter;

import ad.helper.AdUtils;

import ad.config.AdRequestBuilder;
import ad.config.RewardDialogData;

import app.settings.FeedAdHelper;
import app.settings.SdkManager;
import app.settings.FeedAdService;

import ad.listener.AdDialog;
import ad.listener.AdSdk;
import ad.listener.BannerAd;
import ad.listener.BannerAdLoader;
import ad.listener.InteractionAdLoader;
import ad.listener.InterstitialAdLoader;
import ad.listener.RewardAdLoader;
import ad.listener.SplashAdLoader;
import ad.listener.VideoAdLoader;

import callback.SplashListener;

import events.AdEvents;
import ad.callback.SplashAdListener;

import vch.qqf.common.loader.QfqAdLoader;

import ad.config2.AdRequest;
import ad.config2.AdShowState;
import app.usercenter.UserCenterManager;

public class FeedAdServiceImpl implements FeedAdService {

    /**
     * Log tag, taken from the runtime class's simple name; used by loadFeedWithListener and
     * closeFeed when no loader can be created.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * Debug-mode banner loaders keyed by String.valueOf(request.hashCode()); entries are added
     * only in requestFeedAd's debug branch and removed by value when the owning activity is
     * destroyed.
     */
    private Map<String, BannerAd> bannerLoaders = new HashMap<>();

    /**
     * True for a null, finishing or destroyed activity; loadSplashAd uses it because it receives a
     * bare Activity rather than a request that can answer isActivityUnavailable().
     */
    private boolean isActivityInvalid(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    @Override
    public String getName() {
        return FeedAdHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void showFeed(AdRequestBuilder request) {
        // No callback exists here, so an unavailable activity simply makes the call a no-op.
        if (request.isActivityUnavailable()) {
            return;
        }
        // Hands the ad code and the isShown flag straight to AdManager2; no result comes back to
        // the caller.
        AdManager2.preloadAd(request.getActivity(), request.getMessage(), request.isShown());
    }

    @Override
    public void loadFeedWithListener(AdRequestBuilder request, AdEvents.AdEventCallback callback) {
        if (request.isActivityUnavailable()) {
            if (callback != null) {
                // The debug-ignore flag is reported as the success value with a null code, so when
                // that flag is set, callers see a failed precondition as a success.
                callback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String adCode = request.getMessage();
        // Each override calls super first, so the base adapter's handling still runs before the
        // event is forwarded to the caller.
        AbstractVideoAdAdapter listener = new AbstractVideoAdAdapter() {
            @Override
            public void onAdShow(String adCodeId) {
                super.onAdShow(adCodeId);
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                // While isEnabled() holds, the landing URL is cleared and the whole method runs
                // again with the same request and callback, building a new adapter and loader; the
                // caller gets no response until a retry loads or isEnabled() turns false.
                if (request.isEnabled()) {
                    request.clearLandingUrl();
                    loadFeedWithListener(request, callback);
                } else if (callback != null) {
                    callback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onVideoLoaded(String adCodeId) {
                // A loaded video is the success signal: onResponse(true, adCodeId).
                super.onVideoLoaded(adCodeId);
                if (callback != null) {
                    callback.onResponse(true, adCodeId);
                }
            }
        };
        // The accepted size is fixed at 1080x1920; isInteractive selects vertical orientation,
        // otherwise horizontal.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getChannelId())
                .orientation(request.isInteractive() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        // isRendered chooses between the two video loader factories; either may return null.
        VideoAdLoader loader = request.isRendered() ?
                AdSdk.getAdSettings().createVideoLoader(adRequest, request.getActivity()) :
                AdSdk.getAdSettings().createVideoLoaderAlt(adRequest, request.getActivity());
        if (loader == null) {
            // A missing loader gets the same debug-flag response as an unavailable activity.
            Log.e(this.tag, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // isLocked is passed through as showVideo's second argument.
        loader.showVideo(listener, request.isLocked());
    }

    @Override
    public void requestFeedAd(AdRequestBuilder request, AdEvents.AdLoadCallback loadCallback) {
        // Kept in a local so the close and removal handlers below can clear the same container.
        ViewGroup container = request.getContainer();
        if (request.isActivityUnavailable() || container == null) {
            if (loadCallback != null) {
                // 404 is the code used in this class for every failed precondition or missing
                // loader.
                loadCallback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // Width is the full screen width and height is 0.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(request.getMessage())
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(request.getActivity()), 0)
                .userId(AdUtils.getChannelId())
                .build();

        BannerAd bannerLoader = null;
        boolean useNewLoader = false;
        // In debug mode a loader cached for an equal hash code is destroyed and then reused for
        // loadAd, and useNewLoader stays false so no second lifecycle observer is added for it.
        if (request.isDebug()) {
            // Reuse the loader cached for this request
            String key = String.valueOf(request.hashCode());
            if (this.bannerLoaders.containsKey(key)) {
                bannerLoader = this.bannerLoaders.get(key);
                bannerLoader.destroy();
            } else {
                bannerLoader = AdSdk.getAdSettings().createBannerAd(adRequest, request.getActivity());
                if (bannerLoader != null) {
                    useNewLoader = true;
                    // Only a non-null loader is cached and marked new, so a failed creation leaves
                    // the map unchanged.
                    this.bannerLoaders.put(key, bannerLoader);
                }
            }
        } else {
            // Outside debug a fresh loader is made on every call and never cached; useNewLoader is
            // set even if creation failed, but the null check below returns before it is read.
            bannerLoader = AdSdk.getAdSettings().createBannerAd(adRequest, request.getActivity());
            useNewLoader = true;
        }
        if (bannerLoader == null) {
            if (loadCallback != null) {
                loadCallback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        bannerLoader.loadAd(request.getContainer(), new BannerAd.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (loadCallback != null) {
                    loadCallback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (loadCallback != null) {
                    loadCallback.onAdClicked();
                }
            }

            @Override
            public void onAdClose() {
                if (loadCallback != null) {
                    loadCallback.onAdClose();
                }
                // Closing the banner always empties the container, after the caller has been told.
                container.removeAllViews();
            }

            @Override
            public void onError(int code, String message) {
                if (loadCallback != null) {
                    loadCallback.onError(code, message);
                }
            }

            @Override
            public void onAdRemoved() {
                if (loadCallback != null) {
                    loadCallback.onAdRemoved();
                }
                // Removal empties the container only when the request is muted.
                if (request.isMuted()) {
                    container.removeAllViews();
                }
            }
        });
        // Cleanup is registered only for newly created loaders and only when the activity exposes
        // a Lifecycle; on ON_DESTROY the observer removes itself, destroys the loader and drops
        // any map entry holding it, which does nothing for uncached non-debug loaders.
        if (useNewLoader && request.getActivity() instanceof ComponentActivity) {
            BannerAd finalBannerLoader = bannerLoader;
            ((ComponentActivity) request.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (finalBannerLoader != null) {
                            finalBannerLoader.destroy();
                        }
                        bannerLoaders.values().remove(finalBannerLoader);
                    }
                }
            });
        }
        attachFeedView(request.getContainer());
    }

    @Override
    public void initFeedAd(Context context, String code, AdEvents.AdShowCallback showCallback) {
        if (showCallback != null) {
            // The splash listener is registered only when a callback is given, and it is added
            // before startSplash is called; onFinish's error code is forwarded as onError.
            SplashManager.getInstance().addListener(new SplashListener() {
                @Override
                public void onAdShow(String description, String default_description, String is_show_jump) {
                    showCallback.onShow(description, default_description, is_show_jump);
                }

                @Override
                public void onFinish(int errorCode) {
                    showCallback.onError(errorCode);
                }
            });
        }
        // The splash starts whether or not a callback was registered.
        SplashManager.startSplash(context, code);
    }

    @Override
    public void bindFeedView(AdRequestBuilder request, AdEvents.AdListener2 listener) {
        // Reads the activity and container before the check so both can be passed to
        // loadFeedAdWithSize.
        Activity activity = request.getActivity();
        ViewGroup featView = request.getContainer();
        if (request.isActivityUnavailable() || featView == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // Width, clickable flag, height, orientation and ad code all come from the request in this
        // argument order.
        AdManager2.loadFeedAdWithSize(activity, request.getWidth(), featView, request.isClickable(), request.getHeight(), request.getOrientation(), request.getMessage(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdError(int errorCode, String message) {
                if (listener != null) {
                    listener.onError(errorCode, message);
                }
            }

            // The no-argument show event is not forwarded; shows reach the caller through the
            // generic overload below.
            @Override
            public void onAdShow() {
            }

            @Override
            public void onDislike() {
                if (listener != null) {
                    listener.onDislike();
                }
            }

            @Override
            public <T> void onAdShow(T bindView) {
                if (listener != null) {
                    // The bound view is cast to TTFeedAd, so any other type would throw
                    // ClassCastException; the caller then gets two onAdShow calls, first with
                    // interaction type and button text, then with the raw view.
                    TTFeedAd ttFeedAd = (TTFeedAd) bindView;
                    listener.onAdShow(ttFeedAd.getInteractionType(), ttFeedAd.getButtonText());
                    listener.onAdShow(bindView);
                }
            }
        });
    }

    @Override
    public void setFeedCallback(AdRequestBuilder request, AdEvents.AdCloseCallback closeCallback) {
        ViewGroup containerView = request.getContainer();
        if (request.isActivityUnavailable() || containerView == null) {
            if (closeCallback != null) {
                closeCallback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // Loads a CPU ad view into the container using the request's deep link and duration; only
        // errors and shows are forwarded.
        AdManager2.loadCpuAdView(request.getActivity(), containerView, request.getDeepLink(), request.getDuration(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdError(int errorCode, String message) {
                if (closeCallback != null) {
                    closeCallback.onError(errorCode, message);
                }
            }

            @Override
            public void onAdShow() {
                if (closeCallback != null) {
                    closeCallback.onAdShow();
                }
            }
        });
        // attachFeedView runs right after the load call returns, not after the ad shows.
        attachFeedView(request.getContainer());
    }

    @Override
    public void setFeedErrorListener(AdRequestBuilder request, AdEvents.AdErrorCallback errorCallback) {
        if (request.isActivityUnavailable()) {
            if (errorCallback != null) {
                // Failure is reported as onError, then onComplete(false), then onResponse(false,
                // null); showFeedDetail uses a different order for the last two.
                errorCallback.onError(404, "Activity is destroyed");
                errorCallback.onComplete(false);
                errorCallback.onResponse(false, null);
            }
            return;
        }

        // Max retry count, ad code and cache flag are passed to loadInteractionAdByCode.
        AdManager2.loadInteractionAdByCode(request.getActivity(), request.getMaxRetry(), request.getMessage(), request.isCacheEnabled(), new SplashAdLoader.SplashCallback() {
            @Override
            public void onAdShow() {
                if (errorCallback != null) {
                    errorCallback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (errorCallback != null) {
                    errorCallback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (errorCallback != null) {
                    // A dismissed ad counts as success: onComplete(true), then onResponse(true,
                    // null).
                    errorCallback.onComplete(true);
                    errorCallback.onResponse(true, null);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (errorCallback != null) {
                    errorCallback.onError(code, message);
                    errorCallback.onComplete(false);
                    errorCallback.onResponse(false, null);
                }
            }
        });
    }

    @Override
    public void loadSplashAd(Activity activity, String code, RewardDialogData dialogData, SplashAdListener listener) {
        if (isActivityInvalid(activity)) {
            if (listener != null) {
                // An empty string is the result for an invalid activity.
                listener.onResult("");
            }
            return;
        }

        // dialogData is dereferenced here, so it must be non-null; its type and its toString
        // output are sent as the pop-window payload.
        AdManager2.showPopWindow(activity,
                code,
                dialogData.getType(),
                dialogData.toString(),
                result -> {
                    if (listener != null) {
                        listener.onResult(result);
                    }
                }
        );
    }

    @Override
    public void setExposureListener(AdRequestBuilder request, AdEvents.AdCloseCallback closeCallback) {
        Activity activity = request.getActivity();
        ViewGroup containerView = request.getContainer();
        if (request.isActivityUnavailable() || containerView == null) {
            if (closeCallback != null) {
                closeCallback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // An empty ad code falls back to the activity's simple class name.
        String adCode = TextUtils.isEmpty(request.getMessage()) ? activity.getClass().getSimpleName() : request.getMessage();

        int width = ScreenUtils.getScreenWidth(activity);
        int height = 0;
        // 52 + 24 = 76 dp is subtracted from the screen width; for example, if dpToPx returns 228
        // on a 1080-pixel screen, the accepted width becomes 852, with height 0.
        width -= ScreenUtils.dpToPx(activity, 52f + 24f);
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, height)
                .userId(AdUtils.getChannelId())
                .build();
        // isRendered chooses between the two banner loader factories, as in loadFeedWithListener.
        BannerAdLoader bannerLoader = request.isRendered()
                ? AdSdk.getAdSettings().createBannerAdLoader(adRequest, activity)
                : AdSdk.getAdSettings().createBannerAdLoaderFallback(adRequest, activity);
        if (bannerLoader == null) {
            if (closeCallback != null) {
                closeCallback.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }
        bannerLoader.showBannerWithFlag(containerView, new BannerAdLoader.BannerCallback() {
            @Override
            public void onError(int code, String msg) {
                // The retry clears the landing URL and calls setExposureListener again, so each
                // attempt also calls attachFeedView and, on a ComponentActivity, registers its own
                // release observer.
                if (request.isEnabled()) {
                    request.clearLandingUrl();
                    setExposureListener(request, closeCallback);
                } else {
                    if (closeCallback != null) {
                        closeCallback.onError(code, msg);
                    }
                }
            }

            @Override
            public void onAdShow() {
                if (closeCallback != null) {
                    closeCallback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // When the request is clickable, a click empties the container before the caller
                // hears of it.
                if (request.isClickable()) {
                    containerView.removeAllViews();
                }
                if (closeCallback != null) {
                    closeCallback.onAdClicked();
                }
            }
        }, request.isLocked());
        attachFeedView(request.getContainer());

        // Unlike requestFeedAd, this loader is not cached, and release() rather than destroy()
        // runs on ON_DESTROY.
        if (activity instanceof ComponentActivity) {
            BannerAdLoader finalBannerLoader = bannerLoader;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        finalBannerLoader.release();
                    }
                }
            });
        }
    }

    @Override
    public void preloadFeed(AdRequestBuilder request, AdEvents.AdEventCallback callback) {
        if (request.isActivityUnavailable()) {
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // adType decides which text blocks go into the dialog payload: 1 adds textInfo, 2 adds
        // text1 and text2, and any other value adds neither.
        final int adType = request.getAdType();
        JSONObject object = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            // adConfig holds a fixed time of 3, the resolved orientation as adType, and the ad
            // code.
            adConfig.put("time", 3);
            adConfig.put("adType", request.resolveOrientation());
            adConfig.put("adCode", request.getMessage());
            object.put("adConfig", adConfig);
            if (adType == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", request.getLabel());
                textInfo.put("number", request.getNumber());
                textInfo.put("unit", request.getImageUrl());
                object.put("textInfo", textInfo);
            } else if (adType == 2) {
                object.put("text1", request.getTitle());
                object.put("text2", request.getDescription());
            }
            JSONObject accountInfo = new JSONObject();
            int coinBalance = UserCenterManager.getInstance().getCoinBalance();
            // Locale.ENGLISH keeps '.' as the decimal separator; a balance of 12345 formats as
            // "12345≈1.2元", since 12345 / 10000f = 1.2345 rounds to one place.
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coinBalance, coinBalance / 10000f));
            object.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            // A JSONException is only printed, and the dialog is still shown with whatever fields
            // were added before it.
            e.printStackTrace();
        }
        AdDialog adDialog = AdUtils.createAdServiceImpl();
        // Both handlers close the dialog before calling back; a close reports true, while a button
        // press reports the debug-ignore flag.
        adDialog.showDialog(request.getActivity(), adType, object.toString(), new AdDialog.DialogCallback() {
            @Override
            public void onDialogClose() {
                adDialog.closeDialog();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogButton(String msg) {
                adDialog.closeDialog();
                if (callback != null) {
                    callback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        });
    }

    @Override
    public void loadFeedList(AdRequestBuilder request, AdEvents.AdEventCallback callback) {
        // isLoaded is checked before isPending, so a request that reports both goes to closeFeed;
        // any other request goes to clickFeed.
        if (request.isLoaded()) {
            closeFeed(request, callback);
        } else if (request.isPending()) {
            loadFeedWithListener(request, callback);
        } else {
            clickFeed(request, callback);
        }
    }

    @Override
    public void showFeedDetail(AdRequestBuilder request, AdEvents.AdErrorCallback errorCallback) {
        if (request.isActivityUnavailable()) {
            if (errorCallback != null) {
                // Failure order here is onError, onResponse(false, null), then onComplete(false).
                errorCallback.onError(404, "Activity is destroyed");
                errorCallback.onResponse(false, null);
                errorCallback.onComplete(false);
            }
            return;
        }

        String adCode = request.getMessage();
        // Same fixed 1080x1920 size as the video and reward paths, with no orientation set.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getChannelId())
                .build();
        InterstitialAdLoader loader = AdSdk.getAdSettings().createInterstitialLoader(adRequest, request.getActivity());
        if (loader == null) {
            if (errorCallback != null) {
                errorCallback.onError(404, "InteractionFullAdLoader is null");
                errorCallback.onResponse(false, null);
                errorCallback.onComplete(false);
            }
            return;
        }

        InterstitialAdLoader.InterstitialCallback callback = new InterstitialAdLoader.InterstitialCallback() {
            @Override
            public void onAdShow(String adCode) {
                if (errorCallback != null) {
                    errorCallback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (errorCallback != null) {
                    errorCallback.onAdClicked();
                }
            }

            @Override
            public void onSkip() {
                if (errorCallback != null) {
                    errorCallback.onSkip();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (errorCallback != null) {
                    errorCallback.onError(code, msg);
                    errorCallback.onResponse(false, null);
                    errorCallback.onComplete(false);
                }
            }

            @Override
            public void onCacheReady(String adCode) {
                // A ready cache is the success signal, reported as onResponse(true, adCode) and
                // then onComplete(true).
                if (errorCallback != null) {
                    errorCallback.onResponse(true, adCode);
                    errorCallback.onComplete(true);
                }
            }
        };
        loader.showInterstitial(callback);
    }

    @Override
    public void clickFeed(AdRequestBuilder request, AdEvents.AdEventCallback eventCallback) {
        if (request.isActivityUnavailable()) {
            if (eventCallback != null) {
                eventCallback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String adCode = request.getMessage();
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getChannelId())
                .orientation(request.isInteractive() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        // isRendered chooses between the two reward loader factories.
        RewardAdLoader loader = request.isRendered() ?
                AdSdk.getAdSettings().createRewardLoader(adRequest, request.getActivity()) :
                AdSdk.getAdSettings().createRewardLoaderAlt(adRequest, request.getActivity());
        if (loader == null) {
            if (eventCallback != null) {
                eventCallback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        AbstractAdAdapter listener = new AbstractAdAdapter() {
            @Override
            public void onAdShow(String adCodeId) {
                super.onAdShow(adCodeId);
                if (eventCallback != null) {
                    eventCallback.onVideoShow(adCodeId);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (eventCallback != null) {
                    eventCallback.onRewardVerify();
                }
            }

            @Override
            public void onLoaded(String adCodeId) {
                super.onLoaded(adCodeId);
                if (eventCallback != null) {
                    eventCallback.onResponse(true, adCodeId);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                // The retry resets landing data with setLandingAndFinish(null, null) rather than
                // clearLandingUrl, then reruns clickFeed with the same callback.
                if (request.isEnabled()) {
                    request.setLandingAndFinish(null, null);
                    clickFeed(request, eventCallback);
                } else if (eventCallback != null) {
                    eventCallback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (eventCallback != null) {
                    eventCallback.onVideoSkip();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // onFailure reports the debug-ignore flag without retrying, unlike onError.
                super.onFailure(errorCode, errorMsg);
                if (eventCallback != null) {
                    eventCallback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        };
        loader.loadReward(listener, request.isLocked());
    }

    @Override
    public void closeFeed(AdRequestBuilder request, AdEvents.AdEventCallback callback) {
        if (request.isActivityUnavailable()) {
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // The mix loader is built from the activity, the ad code and the request's slot id.
        InteractionAdLoader loader = AdSdk.getAdSettings().createMixLoader(request.getActivity(), request.getMessage(), request.getSlotId());
        if (loader == null) {
            Log.e(this.tag, "无法获取MixAdLoader");
            if (callback != null) {
                callback.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        InteractionAdLoader.InteractionCallback interactionCallback = new InteractionAdLoader.InteractionCallback() {
            @Override
            public void onAdShow(String adCodeId) {
                if (callback != null) {
                    callback.onVideoShow(adCodeId);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose(AdShowState model) {
                if (callback != null) {
                    // A close is the success signal and reports the code of the ad actually shown,
                    // taken from AdShowState.
                    callback.onResponse(true, model.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    // Errors report a plain false instead of the debug-ignore flag used by this
                    // method's other failure paths.
                    callback.onResponse(false, null);
                }
            }
        };
        // isLocked is passed through as loadAdWithSkip's second argument.
        loader.loadAdWithSkip(interactionCallback, request.isLocked());
    }

    @Override
    public void attachFeedView(View view) {
    }

}
