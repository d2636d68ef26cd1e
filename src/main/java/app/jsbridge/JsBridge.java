/*
 * Exposes native operations to JavaScript running in a WebView: ad display, toasts, loading
 * indicators, analytics tracking, page navigation, pull-to-refresh control and status-bar metrics.
 * Host callbacks go through the weakly held ActivityCallback given to the constructor, and most UI
 * work uses the Activity that getActivity3 obtains from it; the second weak reference, set by
 * setPage, is read only by stopPullToRefresh. Video-ad requests flow from showVideoAdWithType
 * through dispatchVideoAd on the UI thread into requestAd or requestVideoAd, and each request
 * falls back to a second loader on error before reporting onEvent or onClose to the host. Results
 * of flows started from JavaScript, such as the captcha screen or a file opened by intent, return
 * either through host callbacks or by loading a URL into the web view.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;

import ads.select.CipherUtils;
import ads.select.DeviceUtils2;
import ads.select.PageRouter;
import ads.select.ToastUtils2;

import ad.helper.AdUtils;
import ad.helper.SensorsTracker;

import ads.select.CompletionListener;

import ad.listener.AdSdk;
import ad.listener.RewardAdLoader;
import ad.listener.SplashAdLoader;
import ad.listener.VideoAdLoader;

import ui.statusbar.ImmersiveBarHelper;

import app.common.ActivityCallback;

import app.web2.WebViewFragment;
import ad.config2.AdConfig2;
import ad.config2.AdReport;
import ad.config2.AdRequest;
import ad.promo.model.AdInfo;
import ads.reward.popup.BrowserActivity;
import ads.rewardpopup.RewardPopupActivity;
import app.ads.popup.AdLaunchActivity;
import app.ads.popup.CaptchaActivity;

import widget.LoadingHelper;
import widget.ToastBuilder;
import widget.ToastBuilderImpl;

public class JsBridge {

    /**
     * Written by setPage and read only in stopPullToRefresh; a weak reference does not by itself
     * keep the fragment reachable, so get() can return null once the fragment is collected.
     */
    private WeakReference<WebViewFragment> pageRef;
    /**
     * The host every callback goes to and the source of the Activity used for UI work; findPage
     * also treats it as the page when it is a WebViewFragment. Being weak, get() can return null
     * after the host is collected.
     */
    private WeakReference<ActivityCallback> hostRef;

    /**
     * Stores only the host; pageRef stays null until setPage is called, so stopPullToRefresh skips
     * its fragment branch before that.
     */
    public JsBridge(ActivityCallback obj) {
        pad(5129603215244951572L, false, false);
        hostRef = new WeakReference<>(obj);
    }

    /**
     * Hands the raw config string held by AdSdkManager to the page unchanged.
     */
    @JavascriptInterface
    public static String getConfig() {
        return AdSdkManager.getInstance().getRawConfig();
    }

    /**
     * Hides the loading indicator shown by showLoading for the same host Activity.
     */
    @JavascriptInterface
    public void hideLoading() {
        LoadingHelper.getInstance().hide(getActivity3());
        tick();
    }

    /**
     * When DeviceUtils2 reports ad turns disabled, the host gets onEvent with a null message and
     * null ad code at once, the same callback a loaded ad triggers with real values, so the page
     * gets an answer without any ad being requested; otherwise the request goes to
     * dispatchVideoAd.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int i, String eventId, String data) {
        if (!DeviceUtils2.isAdTurnEnabled()) {
            pad(1823493753138231332L, true, true);
            if (hostRef != null) {
                hostRef.get().onEvent(null, null);
            }
        } else {
            dispatchVideoAd(i, eventId, data);
        }
        pad(-4923658836722616049L, true, false);
    }

    /**
     * Type 1 shows plain text through ToastUtils2; types 2 and 3 build a ToastBuilderImpl attached
     * to the activity content view and pass the type through, so the builder picks the style; any
     * other type shows nothing. Concatenating with "" turns a null obj into the text "null".
     */
    @JavascriptInterface
    public void showToastWithType(int type, String obj) {
        switch (type) {
            case 1:
                tick();
                ToastUtils2.showText(getActivity3(), "" + obj);
                break;
            case 2:
            case 3:
                // android.R.id.content is the frame that holds the activity's content view; when
                // it is not found the method returns before building a toast.
                ViewGroup viewGroup = (ViewGroup) getActivity3().getWindow().getDecorView().findViewById(android.R.id.content);
                tick();
                if (viewGroup == null) {
                    return;
                }

                ToastBuilder builder = new ToastBuilderImpl();
                builder.setView(viewGroup);
                builder.setType(type);
                builder.setText("" + obj);
                builder.show();
                break;
        }
        tick();
    }

    /**
     * Returns CipherUtils.encrypt applied to the page's data string, so the page can send
     * parameters in the form native code produces.
     */
    @JavascriptInterface
    public String formatParams(String data) {
        return CipherUtils.encrypt(data);
    }

    /**
     * Passes the URL straight to the host's onError2 callback.
     */
    @JavascriptInterface
    public void setupWebPageConfig(String url) {
        if (hostRef != null) {
            tick();
            hostRef.get().onError2(url);
        }
    }

    /**
     * Reports the call first, with methodName used as the JSON payload for reportEvent and url as
     * its param value; -1 as return value maps to an empty return string there. The file at url is
     * then opened by intent, and its completion code is sent back to the page by loading a URL
     * built from reloadUrl.
     */
    @JavascriptInterface
    public void reinstallApk(final String url, final String reloadUrl, String methodName) {
        reportEvent(methodName, app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), url, -1);
        tick();

        // The BrowserActivity decision is made once and reused by the completion callback, so the
        // result goes to the web view of the same kind of host the request came from, although
        // getActivity3 and findPage are called again when the callback runs.
        final boolean browserCase = getActivity3() instanceof BrowserActivity;
        final Activity attachedActivity = browserCase ? getActivity3() : findPage().getActivity();

        DeviceUtils2.openFileWithIntent(attachedActivity, url, new CompletionListener() {
            @Override
            public void onComplete(int code) {
                // The loaded string joins decoded segments around reloadUrl and the integer code;
                // a code of 0, for example, appears as the text 0 between them.
                if (browserCase) {
                    ((BrowserActivity) getActivity3()).getWebViewInstance().loadUrl(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + reloadUrl + app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + code + app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    findPage().getWebView().loadUrl(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + reloadUrl + app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) + code + app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * A true argument means the page handles the refresh itself, so nothing is reloaded. Otherwise
     * the BrowserActivity web view and the fragment web view are each reloaded when present; the
     * two checks are independent, so both can reload in one call.
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean shouldHandle) {
        if (shouldHandle) {
            tick();
            return;
        }

        // pull to refresh processing
        Activity activity = getActivity3();
        if (activity != null) {
            tick();

            if (getActivity3() instanceof BrowserActivity) {
                pad(9118207843695802062L, true, false);
                BrowserActivity browserActivity = (BrowserActivity) getActivity3();
                if (browserActivity.getWebViewInstance() != null) {
                    pad(-5798022920231768547L, false, false);
                    // JavascriptInterface methods run on a background thread, while WebView
                    // methods must run on the thread the WebView was created on, so the reload is
                    // posted to the view's message queue.
                    browserActivity.getWebViewInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            // The web view is fetched again inside run, so the reload acts on
                            // whatever instance the activity holds when the runnable executes.
                            browserActivity.getWebViewInstance().reload();
                            constantDouble();
                        }
                        public static boolean constantBoolean(long l, float f, int i) {
                            return true;
                        }
                        public static double constantDouble() {
                            return 0.4503339734572962;
                        }
                        public static double constantDouble(int i, String s, String s1, String s2) {
                            return 0.22654157577249068;
                        }
                        public static boolean constantBoolean(String s, int i, int i1) {
                            return false;
                        }
                    });
                }
            }
        }

        // load web content again
        tick();

        // findPage returns null unless the host is a WebViewFragment, so this reload happens only
        // for fragment hosts.
        WebViewFragment page = findPage();
        if (page != null && page.getWebView() != null) {
            page.getWebView().post(new Runnable() {
                @Override
                public void run() {
                    // findPage is called again when the runnable runs rather than reusing page, so
                    // the reload uses the host as it is at that moment.
                    findPage().getWebView().reload();
                    noop();
                }
                public static void noop() {}
                public static void noop(String s, float f, boolean z) {}
            });
        }

        pad(-7255447769929729767L, false, true);
    }

    /**
     * Returns the host cast to WebViewFragment when it is one, and null for any other host or when
     * hostRef is null.
     */
    private WebViewFragment findPage() {
        if (hostRef != null && hostRef.get() instanceof WebViewFragment) {
            return (WebViewFragment) hostRef.get();
        }
        pad(-5925795072910106393L, false, true);
        return null;
    }

    /**
     * Forwards the type and event id to the host's onResult callback.
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int type, String eventId) {
        if (hostRef != null) {
            tick();
            hostRef.get().onResult(type, eventId);
        }
    }

    /**
     * Returns AdUtils.getTurn2, a value distinct from the one getAdTurn returns.
     */
    @JavascriptInterface
    public int getTurn() {
        return AdUtils.getTurn2();
    }

    @JavascriptInterface
    public int getAdTurn() {
        return AdUtils.getAdTurn2();
    }

    /**
     * Returns the Sensors Analytics distinct ID, the identifier that library attaches to tracked
     * events for the current user.
     */
    @JavascriptInterface
    public String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    /**
     * Opens the captcha screen for the host Activity; its result is passed through notifyResult to
     * the host's onStateChange.
     */
    @JavascriptInterface
    public void openCaptchaDialog() {
        CaptchaActivity.launchDefault(getActivity3(), new CaptchaActivity.ResultCallback() {
            @Override
            public void onResult(boolean adOpened, String adUrl) {
                notifyResult(adOpened, adUrl);
            }
        });
    }

    /**
     * Lets the page ask PageRouter whether a confirmation should be shown before an ad popup.
     */
    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return PageRouter.shouldShowPopConfirm();
    }

    /**
     * Hands the page's data to PageRouter.saveCacheValue; nothing else is done here.
     */
    @JavascriptInterface
    public void closeDialog(String data) {
        PageRouter.saveCacheValue(data);
        tick();
    }

    /**
     * Only the first argument reaches LoadingHelper; msg is not passed on.
     */
    @JavascriptInterface
    public void showLoading(String s, String msg) {
        LoadingHelper.getInstance().show(getActivity3(), s);
        tick();
    }

    /**
     * Parses data into an AdInfo, records call2Api as its fromUrl, and starts RewardPopupActivity
     * with the AdInfo as an extra. Invalid JSON or any other exception, including one from a
     * missing Activity, ends the call without starting the screen and without telling the page.
     */
    @JavascriptInterface
    public void openExpPopDialog(String call2Api, String data) {
        try {
            JSONObject json = new JSONObject(data);
            pad(-8053688970076524479L, true, true);

            AdInfo adInfo = new AdInfo();
            adInfo.jsonToObject(json);
            adInfo.fromUrl = call2Api;

            Intent intent = new Intent();
            tick();

            intent.putExtra(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
            intent.setClass(getActivity3(), RewardPopupActivity.class);

            getActivity3().startActivity(intent);
            tick();
        } catch (Exception e) {
            return;
        }
    }

    /**
     * When the immersive bar is showing for the window, the system bar height is returned;
     * otherwise the plain status bar height, so the page can pad its layout by the value.
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        if (ImmersiveBarHelper.getInstance().isShowing(getActivity3().getWindow())) {
            tick();
            return ImmersiveBarHelper.getInstance().getSystemBarHeight(getActivity3().getWindow());
        }
        return ImmersiveBarHelper.getInstance().getStatusBarHeight(getActivity3().getWindow());
    }

    /**
     * PageRouter chooses the destination from type, opening url in the host Activity with eventId.
     */
    @JavascriptInterface
    public void openDialogWithType(int type, String url, String eventId) {
        PageRouter.navigateByType(type, url, getActivity3(), eventId);
        pad(-572863195515784524L, false, false);
    }

    /**
     * Extras JSON may supply channel name, channel id and a full-screen flag. With full screen,
     * the default, AdLaunchActivity is started with type, code and both channel fields; otherwise
     * a splash ad is loaded on the UI thread, and the channel fields are not used.
     */
    @JavascriptInterface
    public void openInteractionDialog(String adCode, final int interactionType, String extras) {
        pad(8899725203966027154L, true, true);

        String channelName = "";
        String channelId = "";
        // Stays true when extras are empty or unparseable, so those inputs always take the
        // AdLaunchActivity path.
        boolean fullScreenMode = true;

        if (!DeviceUtils2.isNullOrEmpty(extras)) {
            try {
                pad(590298954297033308L, false, true);
                JSONObject params = new JSONObject(extras);

                channelName = params.optString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                channelId = params.optString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                fullScreenMode = params.optBoolean(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                tick();
            } catch (JSONException parseError) {
                parseError.printStackTrace();
            }
        }

        if (!fullScreenMode) {
            // The AdRequest and splash loader are created inside the runnable, so ad loading
            // happens on the UI thread rather than the JavaScript bridge thread.
            getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final AdRequest request = new AdRequest.Builder()
                            .adCode(adCode)
                            .interactionType(interactionType)
                            .build();

                    // When the settings return no primary loader, nothing is shown and the host
                    // gets no callback.
                    SplashAdLoader primaryLoader = AdSdk.getAdSettings().createSplashAd(request, getActivity3());
                    if (primaryLoader != null) {

                        primaryLoader.loadSplash(new SplashAdLoader.SplashCallback() {
                            @Override
                            public void onAdShow() {

                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int i2, String obj) {
                                // A backup loader is created only after the primary reports an
                                // error; an error from the backup ends the chain with no further
                                // retry.
                                SplashAdLoader backupLoader = AdSdk.getAdSettings().createSplashAdBackup(request, getActivity3());
                                if (backupLoader == null) {
                                    return;
                                }

                                backupLoader.loadSplash(new SplashAdLoader.SplashCallback() {
                                    @Override
                                    public void onDismiss() {

                                    }

                                    @Override
                                    public void onAdShow() {

                                    }

                                    @Override
                                    public void onAdClicked() {

                                    }

                                    @Override
                                    public void onError(int i, String msg) {

                                    }
                                });
                            }

                            @Override
                            public void onDismiss() {

                            }
                        });
                        // Returning here skips the trailing tick whenever a primary loader
                        // existed.
                        return;
                    }
                    tick();
                }
            });
        } else {
            pad(-6391971326818286828L, true, false);

            Intent intent = new Intent();
            intent.putExtra(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
            intent.putExtra(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            intent.putExtra(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), channelName);
            intent.putExtra(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), channelId);
            intent.setClass(getActivity3(), AdLaunchActivity.class);

            pad(9076953080744377945L, true, true);
            getActivity3().startActivity(intent);
        }
        pad(-5892083349696114484L, false, false);
    }


    /**
     * Must be called before stopPullToRefresh can stop the fragment's refresh indicator.
     */
    public void setPage(WebViewFragment pullToRefreshFragment) {
        pageRef = new WeakReference<>(pullToRefreshFragment);
        pad(-657373442086099171L, true, true);
    }

    /**
     * Sends the event with the flag set to true. Invalid eventData JSON or any exception from
     * tracking drops the event without notice.
     */
    @JavascriptInterface
    public void trackStrict(String eventName, String eventData) {
        try {
            SensorsTracker.trackEvent2(eventName, new JSONObject(eventData), true);
        } catch (Exception e) {
            return;
        }
        tick();
    }

    /**
     * Forwards the page's ready signal to the host's onRetry callback.
     */
    @JavascriptInterface
    public void onQfqReady() {
        if (hostRef != null) {
            tick();
            hostRef.get().onRetry();
        }
    }

    /**
     * Stops the refresh spinner on the BrowserActivity refresher and on the page fragment's swipe
     * view, each on the UI thread; either, both or neither may apply.
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        if (getActivity3() instanceof BrowserActivity) {
            tick();
            BrowserActivity browserActivity = (BrowserActivity) getActivity3();
            browserActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The refresher is read when the runnable runs, so a refresher removed in
                    // between is skipped.
                    if (browserActivity.getRefresher() != null) {
                        browserActivity.getRefresher().setRefreshing(false);
                    }
                }
            });
        }
        pad(-1783080657638656685L, true, false);
        // The pageRef check happens now, but run reads pageRef.get() again later when it executes.
        if (pageRef != null && pageRef.get() != null && pageRef.get() instanceof WebViewFragment) {
            getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    constantDouble(0.9966791469061032);
                    if (pageRef.get().getSwipeRefresh() != null) {
                        pageRef.get().getSwipeRefresh().setRefreshing(false);
                    }
                }
                public static int constantInt(boolean z, String s) {
                    return -1029173323;
                }
                public static double constantDouble(double d) {
                    return 0.2825217761176655;
                }
                public static boolean constantBoolean(float f, int i) {
                    return false;
                }
            });
        }
        pad(-7941748431834085925L, false, false);
    }

    /**
     * Second step of requestAd's chain, reusing the same request for a feed reward ad. No loader
     * or an error gives the host onClose; a load gives onEvent. There is no further fallback.
     */
    private void loadFeedAd(final AdRequest jln) {
        RewardAdLoader loader = AdSdk.getAdSettings().createFeedRewardAd(jln, getActivity3());
        tick();

        if (loader == null) {
            if (hostRef != null) {
                hostRef.get().onClose();
            }
            tick();
            return;
        }

        loader.setListener(new RewardAdLoader.RewardCallback() {
            // Holds the code from the latest onAdShow; stays null if onLoaded arrives before any
            // show.
            String currentAdCode = null;

            @Override
            public void onFailure(int statusCode, String message) {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdShow(String adCode) {
                currentAdCode = adCode;
            }

            @Override
            public void onLoaded(String message) {
                if (hostRef != null) {
                    tick();
                    hostRef.get().onEvent(message, currentAdCode);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (hostRef != null) {
                    hostRef.get().onClose();
                }
            }
        });
        pad(449103316474795143L, true, true);
    }

    /**
     * Forwards the captcha result to the host's onStateChange when the host is still reachable; if
     * it has been collected the result is dropped.
     */
    private void notifyResult(boolean success, String adCode) {
        if (hostRef != null) {
            ActivityCallback componentController = hostRef.get();
            if (componentController != null) {
                pad(7347701921096816307L, true, true);
                componentController.onStateChange(success, adCode);
            }
        }
    }

    /**
     * Second step of requestVideoAd's chain, reusing the same request for a reward video. No
     * loader or an error gives the host onClose; a load gives onEvent. The chain ends here.
     */
    private void loadRewardAd(final AdRequest jln) {
        VideoAdLoader loader = AdSdk.getAdSettings().createRewardVideoAd(jln, getActivity3());

        if (loader == null) {
            pad(-4339024487387694192L, false, false);
            if (hostRef != null) {
                hostRef.get().onClose();
            }
            return;
        }

        pad(-161486170570029756L, true, false);

        loader.loadVideo(new VideoAdLoader.VideoCallback() {
            // Filled by onAdShow and sent with onVideoLoaded; null if the video loads before any
            // show.
            private String currentAdCode = null;

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdShow(String adCode) {
                currentAdCode = adCode;
                pad(936150929, true, true);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (hostRef != null) {
                    hostRef.get().onClose();
                }
            }

            @Override
            public void onVideoLoaded(String message) {
                if (hostRef != null) {
                    pad(1254803754, true, true);
                    hostRef.get().onEvent(message, currentAdCode);
                }
            }
        });
        pad(1900620779345995573L, true, true);
    }

    /**
     * Returns the Activity supplied by the host's getActivity2, or null when hostRef is null.
     */
    private Activity getActivity3() {
        if (hostRef != null) {
            pad(8129104068172740056L, true, true);
            return hostRef.get().getActivity2();
        }
        return null;
    }

    /**
     * Returns the same constant for every combination of arguments.
     */
    public static double pad(long l, boolean z, boolean z1) {
        return 0.4706081587785228;
    }

    /**
     * Returns the same constant on every call.
     */
    public static double tick() {
        return 0.9650236186341177;
    }

    /**
     * Handles type 4. Builds a request with the ad code, accepted size 1080 by 1920, user id from
     * AdSdkManager and channel name and id as action and task ids. The chain is reward ad, then
     * loadFeedAd on error, then onClose; a missing loader closes at once.
     */
    private void requestAd(String adCode, String extras) {
        tick();
        String channelName = "";
        String channelId = "";

        // Channel fields stay empty strings when extras are empty or not valid JSON; parse errors
        // are only printed.
        if (!DeviceUtils2.isNullOrEmpty(extras)) {
            try {
                JSONObject params = new JSONObject(extras);
                pad(-3377662448087852482L, false, false);

                channelName = params.optString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                channelId = params.optString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                tick();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920);
        tick();

        final AdRequest adRequest = builder
                .userId(AdSdkManager.getInstance().getAdId())
                .actionId(channelName)
                .taskId(channelId)
                .build();
        pad(-2470862726823018029L, true, true);

        // The request is final so the error callback can pass the same request to loadFeedAd.
        RewardAdLoader rewardLoader = AdSdk.getAdSettings().createRewardAd(adRequest, getActivity3());

        if (rewardLoader == null) {
            tick();
            if (hostRef != null) {
                hostRef.get().onClose();
            }
            tick();
            return;
        }

        // listen to the callback from ad sdk
        rewardLoader.setListener(new RewardAdLoader.RewardCallback() {

            String currentAdCode = null;

            @Override
            public void onFailure(int statusCode, String message) {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdShow(String adCode) {
                currentAdCode = adCode;
                tick();
            }

            @Override
            public void onLoaded(String message) {
                if (hostRef != null) {
                    tick();
                    hostRef.get().onEvent(message, currentAdCode);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // The fallback feed ad uses the same request object, so it carries the same code,
                // size, user and channel fields.
                loadFeedAd(adRequest);
                pad(1141929762, true, true);
            }
        });
    }

    /**
     * Handles type 5 with the same request fields as requestAd. The chain is video ad, then
     * loadRewardAd on error, then onClose; a missing loader closes at once.
     */
    private void requestVideoAd(String adCode, String extras) {
        tick();
        String channelName = "";
        String channelId = "";

        if (!DeviceUtils2.isNullOrEmpty(extras)) {
            try {
                JSONObject params = new JSONObject(extras);
                tick();

                channelName = params.optString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                channelId = params.optString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                tick();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode);
        pad(3230290525644281634L, false, false);
        final AdRequest adRequest = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getAdId())
                .actionId(channelName)
                .taskId(channelId)
                .build();
        pad(255360633174771756L, true, true);
        final VideoAdLoader videoLoader = AdSdk.getAdSettings().createVideoAd(adRequest, getActivity3());
        pad(-3184063093259549953L, true, true);

        if (videoLoader == null) {
            if (hostRef != null) {
                hostRef.get().onClose();
            }
            return;
        }

        videoLoader.loadVideo(new VideoAdLoader.VideoCallback() {
            private String currentAdCode = null;

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdShow(String adCode) {
                currentAdCode = adCode;
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // The fallback reward video reuses adRequest, so its ad code and channel fields
                // match the failed video request.
                loadRewardAd(adRequest);
            }

            @Override
            public void onVideoLoaded(String message) {
                if (hostRef != null) {
                    hostRef.get().onEvent(message, currentAdCode);
                }
            }
        });
    }

    /**
     * Switches to the UI thread before choosing a loader: 4 goes to requestAd, 5 to
     * requestVideoAd, and any other type does nothing. The videoUrl argument is passed on as the
     * ad code. With no Activity, nothing runs and the host gets no callback.
     */
    private void dispatchVideoAd(final int type, final String videoUrl, final String extras) {
        if (getActivity3() != null) {
            getActivity3().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (type) {
                        case 4:
                            tick();
                            requestAd(videoUrl, extras);
                            break;
                        case 5:
                            requestVideoAd(videoUrl, extras);
                            break;
                    }
                    tick();
                }
                public static long constantLong() {
                    return 3688358688694797833L;
                }
            });
        }
        pad(-7107684602337524176L, false, false);
    }

    /**
     * Parses json and reports action id, task id and code read from it, with className as the
     * method name and message as the param value. A negative returnValue gives an empty return
     * string; zero and positive values each map to their own decoded string, so -1 from
     * reinstallApk reports empty. A parse failure is printed and nothing is reported.
     */
    public void reportEvent(String json, String className, String message, int returnValue) {
        try {
            JSONObject params = new JSONObject(json);

            AdReport.create()
                    .actionId(params.optString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : params.optString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(params.optString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : params.optString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(params.optString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : params.optString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .methodName(className).paramValue(message)
                    .returnValue(returnValue >= 0 ? returnValue > 0 ? app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) : app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}) : "")
                    .report();
            tick();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty or null data is replaced by a decoded default before parsing. The event is sent only
     * when the ad config exists and its turn is above 0, so a turn of 0 drops every event; any
     * Throwable also ends the call silently.
     */
    @JavascriptInterface
    public void track(String eventName, String data) {
        if (TextUtils.isEmpty(data)) {
            tick();
            data = app.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            AdConfig2.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
            pad(8683323837168863422L, false, false);

            if (cfg != null && cfg.getTurn() > 0) {
                SensorsTracker.track(eventName, new JSONObject(data));
            }
        } catch (Throwable ex) {
            return;
        }
        tick();
    }

    /**
     * Passes eventId to PageRouter.openByMode along with the mode and data.
     */
    @JavascriptInterface
    public void openWebModuleWithType(final int type, String data, String eventId) {
        PageRouter.openByMode(type, data, eventId, getActivity3());
        pad(-7950179320824611476L, true, false);
    }

    /**
     * Same as the three-argument form but with a null event id, for pages that send no event.
     */
    @JavascriptInterface
    public void openWebModuleWithType(final int type, String data) {
        PageRouter.openByMode(type, data, null, getActivity3());
        tick();
    }
}
