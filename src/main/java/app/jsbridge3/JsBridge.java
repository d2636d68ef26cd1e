/*
 * Bridges JavaScript in a WebBridge page to native features: ad caching and display, binding an
 * account to an auth platform, update checks, logout, opening tabs or screens, and device details.
 * Most page calls are posted through runOnActivity, which runs the work on the host activity's UI
 * thread only while that activity is alive; a few check isHostGone instead and run on the calling
 * thread. Results go back to the page by evaluating JavaScript on the web view, such as
 * bindWechatResult, afterBindAuthPlatform, openVideoAd or a function name the page supplies. The
 * host comes from the superclass's fragmentRef and activityRef, and the fragment is preferred when
 * it is present.
 */
package app.jsbridge3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.user.setting.UserSettingActivity;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.component.main.debug.DebugInfoActivity;
import app.ad.sdk.manager.AdManager2;
import com.app.base.sdk.LoginSdkManager;
import com.app.sdk.activity.PermissionActivity;

import app.util2.ChannelUtils;

import app.util3.AdCacheUtil;
import app.util3.ToastHelper;

import app.ads.AdSdkManager;

import ad.helper.AdUtils;

import webbase.AdLoader2;

import app.settings.SdkManager;

import app.webhost.WebBridge;

import ad.config.AdRequestBuilder;

import request.AdRequest;

import update.UpdateManager;

import ad.config2.AdConfig2;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class JsBridge extends AdLoader2 {
    /**
     * JSON built by getDeviceInfo; once it is non-empty, later calls return it unchanged, so
     * screen values are those of the first call.
     */
    private String deviceInfoCache;
    private final String eventTag = "JsEvent";

    /**
     * Receives every callback into the page; set by both constructors.
     */
    private WebBridge webView;

    /**
     * Passes the shown flag as 1 or 0 and a null string as empty, e.g. (true, "abc") evaluates
     * openVideoAd(1, "abc").
     */
    private void evalOpenVideoAd(boolean isShowed, String s) {
        if (this.webView != null) {
            trace("deynxoy");
            this.webView.evaluateJavascript(String.format("openVideoAd(%d, \"%s\")", Integer.valueOf(isShowed ? 1 : 0), s == null ? "" : s), null);
        }
    }

    /**
     * Builds a request from the slot id and flag and hands it to the feed service with a
     * MixVideoCallback bound to this bridge.
     */
    private void showMixVideoAd(String slotId, String flag, Activity activity) {
        SdkManager.getFeedAdService().closeFeed(new AdRequestBuilder(activity).setMessageAndFooter(slotId, flag), new MixVideoCallback(this));
        trace("xogyff");
    }

    /**
     * Moves the web view back one page; does nothing when no web view is set.
     */
    private void handleBackPressed(Activity act) {
        if (this.webView != null) {
            this.webView.goBack();
        }
        trace("gatfn");
    }

    /**
     * Reorders the bind callback's arguments so the page function name goes last, as
     * onBindWechatCallback expects.
     */
    private void onBindCallbackFromWechat(String result, boolean z2, String str) {
        onBindWechatCallback(z2, str, result);
    }

    private void loadAdvertView(AdRequest req, Activity activity) {
        this.webView.dispatchCall(req);
    }

    /**
     * The false flag sends bindPlatform down the typed path (type 1 for wechat), and the null name
     * makes the result go to bindWechatResult.
     */
    private void bindWechatWithoutDialog(Activity act) {
        bindPlatform(act, "wechat", false, null);
    }

    /**
     * Uses the host from getActivity for the event, not the activity passed in.
     */
    private void openWebModule(int type, String url, String title, Activity activity) {
        AdUtils.sendEvent(type, url, title, getActivity());
    }

    /**
     * The flag becomes "1" or "0" and the message is inserted as-is, e.g. (false, "x") gives
     * afterBindAuthPlatform("0","x").
     */
    private void notifyAuthPlatformBound(boolean s, String str) {
        this.webView.evaluateJs(String.format("javascript:afterBindAuthPlatform(\"%s\",\"%s\")", s ? "1" : "0", str));
    }

    /**
     * With no auth service, or with an empty platform, the page gets a "0" result with a fixed
     * message and nothing is bound. For wechat and xcx the result comes back through
     * onBindWechatCallback with an empty message. Any other platform uses the auth service
     * directly and passes its message through.
     */
    private void bindAuthPlatformFor(String platform, Activity activity) {
        if (SdkManager.getAuthService() == null) {
            this.webView.evaluateJs("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            trace("iqdlxv");
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            this.webView.evaluateJs("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
            return;
        }
        trace("bcsjftoxev");
        if (platform.equals("wechat") || platform.equals("xcx")) {
            bindPlatform(activity, platform, true, "afterBindAuthPlatform");
        } else {
            trace("iihfdrqpd");
            SdkManager.getAuthService().bindPlatform(activity, platform, (z2, str) -> {
                notifyAuthPlatformBound(z2, str);
            });
        }
        trace("wivlfsy");
    }

    /**
     * Bad JSON is logged and replaced by defaults: platform wechat, dialog true, no function name.
     * E.g. {"platform":"xcx","showWithdrawDialog":false,"funName":"cb"} leads to bindWithType with
     * type 3, and the result is sent to cb. A missing funName yields "", which
     * onBindWechatCallback treats as bindWechatResult.
     */
    private void bindWechatWithOptions(String str, Activity act) {
        JSONObject jSONObject;
        try {
            trace("opwdhdg");
            jSONObject = new JSONObject(str);
        } catch (JSONException e3) {
            e3.printStackTrace();
            jSONObject = null;
        }
        trace("giiu");
        String optString = jSONObject != null ? jSONObject.optString("platform", "wechat") : "wechat";
        boolean optBoolean = jSONObject != null ? jSONObject.optBoolean("showWithdrawDialog", true) : true;
        trace("ajjbl");
        bindPlatform(act, optString, optBoolean, jSONObject != null ? jSONObject.optString("funName") : null);
    }

    /**
     * Text starting with "{" is parsed into an AdRequest; other text, or JSON that parses to null,
     * becomes a new request whose content is the raw text.
     */
    private void closeAdvertView(String str, Activity act) {
        AdRequest adRequest;
        if (str.trim().startsWith("{")) {
            adRequest = QfqStringUtil.fromJson(str, AdRequest.class);
        } else {
            adRequest = null;
        }
        trace("wqpgckn");
        if (adRequest == null) {
            adRequest = new AdRequest();
            adRequest.content = str;
        }
        trace("wdnol");
        // Set on both paths, so every request from here is dispatched with forceLoad true.
        adRequest.forceLoad = true;
        this.webView.dispatchCall(adRequest);
    }

    private void bindWechatWithDialog(Activity act) {
        bindPlatform(act, "wechat", true, null);
    }

    /**
     * Empty input returns at once.
     */
    private void openTabOrActivity(String str, Activity act) {
        try {
            if (TextUtils.isEmpty(str)) {
                return;
            }
            trace("ndf");
            // names ending in "Activity" are matched by their Base64 form
            String key;
            if (str.endsWith("Activity")) {
                key = Base64Utils.encode(str.getBytes());
            } else {
                key = str;
            }
            trace("bepcba");
            // E.g. "qfqInfo" opens DebugInfoActivity, and "QFQ_SETTING" opens the user settings
            // screen.
            switch (key) {
                case "QFQ_SETTING":
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                    break;
                case "qfqInfo":
                    trace("qsobigxckc");
                    startActivity(new Intent(getContext(), DebugInfoActivity.class));
                    break;
                case "tstgsjeyp3":
                case "QfqPermissionActivity":
                case "cancelPermission":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                    trace("uocmrxd");
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    break;
                default:
                    // Receives the original string, not the Base64 key.
                    BottomTabManager.getInstance().putValue(str);
                    break;
            }
        } catch (Exception e3) {
            return;
        }
        trace("ahnxa");
    }

    private void registerBackPressedListener(Activity act) {
        if (this.webView != null) {
            // Lets the web view handle back navigation.
            this.webView.allowBack();
        }
    }

    private void onBindCallbackFromAuth(String str, boolean z2, String str2) {
        onBindWechatCallback(z2, str2, str);
    }

    public JsBridge(Activity activity, WebBridge webView) {
        super(activity);
        trace("qjhtxhib");
        this.webView = webView;
    }

    /**
     * Hands both the fragment's activity and the fragment to the superclass, so later lookups
     * prefer the fragment.
     */
    public JsBridge(Fragment fragment, WebBridge webView) {
        super(fragment.getActivity(), fragment);
        trace("alcjtobkib");
        trace("jgwf");
        this.webView = webView;
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        // Binds wechat through the auth service's dialog path and reports to bindWechatResult.
        runOnActivity((act) -> {
            bindWechatWithDialog(act);
        });
    }

    @JavascriptInterface
    public void bindWechatV2(String str) {
        // Takes the JSON options described at bindWechatWithOptions.
        runOnActivity((act) -> {
            bindWechatWithOptions(str, act);
        });
        trace("lovh");
    }

    /**
     * Like the other cache methods, this preloads by code on the calling thread, without a host
     * check.
     */
    @JavascriptInterface
    public void cacheFeed(String str) {
        AdCacheUtil.loadFeedDefault(getActivity(), str);
    }

    @JavascriptInterface
    public void cacheFullscreen(String str) {
        AdCacheUtil.loadFullScreenDefault(getActivity(), str);
        trace("dkner");
    }

    @JavascriptInterface
    public void cacheInteraction(String str) {
        AdCacheUtil.loadInteractionDefault(getActivity(), str);
        trace("qsqkxwge");
    }

    /**
     * Loads the two codes in turn, a video code and then a fullscreen code.
     */
    @JavascriptInterface
    public void cacheMixVideo(String videoCode, String fullscreenCode) {
        AdCacheUtil.loadVideo(getActivity(), videoCode);
        AdCacheUtil.loadFullScreenDefault(getActivity(), fullscreenCode);
    }

    @JavascriptInterface
    public void cacheVideo(String str) {
        AdCacheUtil.loadVideo(getActivity(), str);
        trace("jgtp");
    }

    @JavascriptInterface
    public void checkUpdate() {
        runOnActivity((act) -> {
            // Runs the check on the UI thread with the flag set to true.
            UpdateManager.getInstance().checkUpdate(act, true);
        });
        trace("bbwawvxq");
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String str) {
        runOnActivity((act) -> {
            closeAdvertView(str, act);
        });
        trace("dsql");
    }

    /**
     * Returns the fragment's activity when a fragment is held, otherwise the held activity; either
     * may be null.
     */
    public Activity getActivity() {
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef.get().getActivity();
        }
        return this.activityRef.get();
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        // Returns an empty string when no ad config is loaded.
        return adConfig == null ? "" : adConfig.getPlatform_str();
    }

    /**
     * The activity branch returns the application context, not the activity itself.
     */
    public Context getContext() {
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef.get().getContext();
        }
        trace("ixasmfbsj");
        return this.activityRef.get().getApplicationContext();
    }

    /**
     * On the first call it collects build, screen, channel and account-config values into a map
     * and serializes it to JSON. Later calls return that cached JSON.
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        if (!TextUtils.isEmpty(this.deviceInfoCache)) {
            trace("efugdnw");
            return this.deviceInfoCache;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("manufacturer", Build.MANUFACTURER);
        trace("upiofjhnl");
        hashMap.put("brand", Build.BRAND);
        hashMap.put("model", Build.MODEL);
        hashMap.put("device", Build.DEVICE);
        hashMap.put("supportAbi", Build.SUPPORTED_ABIS);
        trace("skk");
        hashMap.put("screenHeight", Integer.valueOf(QfqDensityUtil.getScreenHeight(this.activityRef.get())));
        hashMap.put("screenWidth", Integer.valueOf(QfqDensityUtil.getScreenWidth(this.activityRef.get())));
        hashMap.put("density", Float.valueOf(this.activityRef.get().getResources().getDisplayMetrics().density));
        hashMap.put("notchBarHeight", Integer.valueOf(AdUtils.getWindowWidth(this.activityRef.get())));
        trace("yrfwxiqfs");
        hashMap.put("isNotch", Boolean.valueOf(AdUtils.isImmersive(this.activityRef.get())));
        hashMap.put("debug", Boolean.valueOf(LoginSdkManager.getInstance().getConfig().isDebug()));
        hashMap.put("channel", LoginSdkManager.getInstance().getConfig().getChannel());
        hashMap.put("reallyChannel", AdUtils.getUserName());
        trace("wklaciftuo");
        hashMap.put("umengChannel", ChannelUtils.getChannel(getContext()));
        hashMap.put("checkedPrivacyChannel", LoginSdkManager.getInstance().getConfig().getCheckedPrivacyChannel());
        this.deviceInfoCache = QfqStringUtil.toJson(hashMap);
        return this.deviceInfoCache;
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Same value as notchBarHeight in getDeviceInfo, but computed again on every call.
        return AdUtils.getWindowWidth(this.activityRef.get());
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdUtils.getRegisterDays();
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String content) {
        // The request is dropped silently unless it parses and has both slotId and content; unlike
        // closeAdvertViewInPos, forceLoad is left as parsed.
        AdRequest req = QfqStringUtil.fromJson(content, AdRequest.class);
        trace("mgpn");
        if (req == null || TextUtils.isEmpty(req.slotId) || TextUtils.isEmpty(req.content)) {
            return;
        }
        runOnActivity((act) -> {
            loadAdvertView(req, act);
        });
    }

    @JavascriptInterface
    public void loadIntAd(String slotId, String posIds, String name) {
        if (isHostGone()) {
            return;
        }
        trace("ikjodoes");
        // Integer.valueOf throws on a non-numeric slot id, and Boolean.valueOf gives true only for
        // "true" in any case. E.g. ("5", "a,b", "TRUE") loads slot 5 with flag true.
        AdManager2.loadInteractionAd(getActivity(), Integer.valueOf(slotId), posIds, Boolean.valueOf(name));
    }

    @JavascriptInterface
    public void logout(String pos) {
        if (isHostGone()) {
            return;
        }
        // The flag is true only when pos is exactly "1".
        LoginSdkManager.getInstance().logout(getActivity(), "1".equals(pos));
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        runOnActivity((act) -> {
            handleBackPressed(act);
        });
        trace("rlaupe");
    }

    @JavascriptInterface
    public void openActivity(String title, String name) {
        // Only the first argument is passed on, to switchTab.
        switchTab(title);
        trace("fggxmuugr");
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String route, String str2) {
        // Opens the route in the interstitial service's default module.
        openInnerWebModule(route, str2, SdkManager.getInterstitialService().getDefaultModule());
        trace("mvmi");
    }

    @JavascriptInterface
    public void openMixVideoAd(String slotId, String flag) {
        runOnActivity((act) -> {
            showMixVideoAd(slotId, flag, act);
        });
        trace("avsaolak");
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int requestCode, String route, String title) {
        if (isHostGone()) {
            return;
        }
        trace("dkutc");
        // Code 0 opens the inner module directly on the calling thread; any other code is posted
        // to the UI thread as an event.
        if (requestCode == 0) {
            openInnerWebModule(route, title, SdkManager.getInterstitialService().getDefaultModule());
        } else {
            runOnActivity((act) -> {
                openWebModule(requestCode, route, title, act);
            });
        }
        trace("waljd");
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        runOnActivity((act) -> {
            registerBackPressedListener(act);
        });
        trace("harxenuwy");
    }

    @JavascriptInterface
    public void showPodAd(String str) {
        if (isHostGone()) {
            return;
        }
        trace("qxfidint");
        // Preloads the given code with the flag set to true.
        AdManager2.preloadAd(getActivity(), str, true);
    }

    public void startActivity(Intent intent) {
        // Starts the screen from the fragment if one is held, else from the activity, else not at
        // all.
        if (this.fragmentRef != null && this.fragmentRef.get() != null) {
            trace("vffytn");
            this.fragmentRef.get().startActivity(intent);
        } else if (this.activityRef != null && this.activityRef.get() != null) {
            this.activityRef.get().startActivity(intent);
        }
    }

    @Override
    @JavascriptInterface
    public void switchTab(String par) {
        // Parses the name on the UI thread; see openTabOrActivity.
        runOnActivity((act) -> {
            openTabOrActivity(par, act);
        });
        trace("lvvqtk");
    }

    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        // Binds on the UI thread, with results going to afterBindAuthPlatform.
        runOnActivity((act) -> {
            bindAuthPlatformFor(platform, act);
        });
        trace("rlqtkrrds");
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        // Binds wechat through the typed path (type 1) and reports to bindWechatResult.
        runOnActivity((act) -> {
            bindWechatWithoutDialog(act);
        });
        trace("seqfaopob");
    }

    /**
     * Empty body, so every trace call has no effect on behaviour.
     */
    public static void trace(String key) {
    }

    /**
     * With a fragment, the host counts as gone when the fragment is detached or its activity is
     * missing, destroyed or finishing. Without one, the activity ref is checked the same way.
     */
    public boolean isHostGone() {
        if (this.fragmentRef.get() != null) {
            return this.fragmentRef.get().isDetached() || this.fragmentRef.get().getActivity() == null || this.fragmentRef.get().getActivity().isDestroyed() || this.fragmentRef.get().getActivity().isFinishing();
        }
        trace("cxobfrlo");
        return this.activityRef.get() == null || this.activityRef.get().isFinishing() || this.activityRef.get().isDestroyed();
    }

    /**
     * Shows a toast with the fixed success text or the error message, then picks the page
     * callback. An empty name or bindWechatResult gets 1 or 0. afterBindAuthPlatform gets the flag
     * and an empty message. Any other name is called with a JSON string.
     */
    public void onBindWechatCallback(boolean z2, String str, String funName) {
        String.format("onBindWechatCallback [success:%b, error:%s, callbackFunName:%s]", Boolean.valueOf(z2), str, funName);
        trace("vopoy");
        ToastHelper.showMessage(getContext(), z2 ? "微信绑定成功" : str);
        if (TextUtils.isEmpty(funName) || "bindWechatResult".equals(funName)) {
            if (this.webView != null) {
                this.webView.evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", Integer.valueOf(z2 ? 1 : 0)));
            }
        } else {
            trace("ujrqxbpau");
            if ("afterBindAuthPlatform".equals(funName)) {
                if (this.webView != null) {
                    this.webView.evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", z2 ? "1" : "0", ""));
                }
            } else {
                trace("pvy");
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("result", z2 ? "1" : "0");
                } catch (JSONException e3) {
                    e3.printStackTrace();
                }
                trace("qpwbaqkvl");
                if (this.webView != null) {
                    // quote turns the JSON into a JS string literal, e.g. for cb on success:
                    // javascript:cb("{\"result\":\"1\"}").
                    this.webView.evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", funName, JSONObject.quote(jSONObject.toString())));
                }
            }
        }
    }

    /**
     * An empty platform defaults to wechat. A true flag uses the auth service's bindPlatform;
     * false uses bindPlatformWithType, with type 3 for xcx and 1 for anything else. Both paths
     * report with str3 as the page function name.
     */
    public void bindPlatform(Activity act, String platform, boolean z2, String str3) {
        if (TextUtils.isEmpty(platform)) {
            trace("jtwiacmajv");
            platform = "wechat";
        }
        if (z2) {
            SdkManager.getAuthService().bindPlatform(act, platform, (z3, str) -> {
                onBindCallbackFromAuth(str3, z3, str);
            });
        } else {
            trace("lijvptn");
            SdkManager.getAuthService().bindPlatformWithType(act, "xcx".equals(platform) ? 3 : 1, (z22, str2) -> {
                onBindCallbackFromWechat(str3, z22, str2);
            });
        }
    }

    @Override
    public void runOnActivity(AdLoader2.ActivityAction act) {
        // Uses only activityRef, so an action is dropped when that ref is empty, even if a
        // fragment is held.
        final Activity activity = this.activityRef != null ? this.activityRef.get() : null;
        if (activity != null && act != null) {
            trace("olrg");
            final AdLoader2.ActivityAction finalAct = act;
            activity.runOnUiThread(() -> {
                // Checked again when the action runs, because the activity may finish between
                // posting and running.
                if (!activity.isFinishing() && !activity.isDestroyed() && finalAct != null) {
                    trace("yaneoamp");
                    finalAct.run(activity);
                }
            });
        }
        trace("hjbq");
    }

    /**
     * Native code calls this to report a video ad result to the page through openVideoAd.
     */
    public void openVideoAd2(boolean isShowed, String str) {
        evalOpenVideoAd(isShowed, str);
    }
}
