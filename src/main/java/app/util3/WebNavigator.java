/*
 * Opens H5 pages inside the app. Most entry points build a relative path, sometimes with a query
 * string from buildTimestampQuery or buildAppQuery, plus an optional JSON page config made of
 * toolbar, status bar and button maps. They pass these through openUrl, which adds the base URL
 * and forwards everything to AdUtils.sendEvent with a request type. openPage instead starts the
 * activity named by a WebPageConfig, and openPrivacyWebView starts PolicyRevokeActivity directly.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.Map;

import sdk.component.main.web.PolicyRevokeActivity;
import com.app.base.sdk.LoginSdkManager;

import app.webpage.WebPageConfig;
import app.usercenter.ApiUrls;
import app.ads.AdSdkManager;
import ad.helper.AdUtils;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * @description H5页面跳转管理类，提供应用内各种H5页面的跳转功能
 */
public class WebNavigator {

    /**
     * These paths are relative; openUrl adds the base URL in front of any path that does not start
     * with "http".
     */
    private static final String PRIVACY_PATH = "page/help/privacy_protocol";
    private static final String PROTOCOL_PATH = "page/help/protocol";
    private static final String SPEED_TEST_PATH = "speedtest";
    private static final String ABOUT_PATH = "page/help/about";
    private static final String CASH_OUT_PATH = "page/account/cashout";
    private static final String CASH_OUT_LIST_PATH = "page/account/cashoutlist";
    private static final String FEEDBACK_LIST_PATH = "page/help/feedbacklist";
    private static final String DEBUG_PATH = "page/help/debug";

    /**
     * 构建时间戳查询字符串
     * @param context 上下文
     * @return String 包含参数的查询字符串
     */
    private static String buildTimestampQuery(Context context) {

        long now = System.currentTimeMillis();
        getPlaceholderText();
        // For example, time 123, version "1.0", channel "c" and app id "a" give
        // "?r=123&_av=1.0&_ch=c&_appid=a". The values are joined without URL encoding.
        return "?r=" + now + "&_av=" + AppInfo2.getVersionName(context) + "&_ch=" + LoginSdkManager.getInstance().getConfig().getChannel() + "&_appid=" + LoginSdkManager.getInstance().getConfig().getAppId();
	}

    /**
     * 构建应用信息查询字符串
     * @param context 上下文
     * @return String 包含应用信息的查询字符串
     */
    private static String buildAppQuery(Context context) {

        String version = AppInfo2.getVersionName(context);
        getPlaceholderText();
        // Same as buildTimestampQuery but without "r", so the result depends only on the version,
        // channel and app id.
        return "?_av=" + version + "&_ch=" + LoginSdkManager.getInstance().getConfig().getChannel() + "&_appid=" + LoginSdkManager.getInstance().getConfig().getAppId();
	}

    /**
     * 添加按钮信息到页面配置
     * @param extra 页面配置数据
     * @param hasRefresh 是否显示刷新按钮
     * @param hasBack 是否显示返回按钮
     * @param hasClose 是否显示关闭按钮
     * @param needInterceptBackBtn 是否需要拦截返回事件
     * @param hasPullToRefresh 是否支持下拉刷新
     */
    public static void putButtonInfo(Map<String, Object> extra, boolean hasRefresh, boolean hasBack, boolean hasClose, boolean needInterceptBackBtn, boolean hasPullToRefresh) {

        // The flags go into a nested map. needInterceptBackBtn is stored under the key
        // "hasInterceptBackBtn".
        Map<String, Object> buttonInfo = new HashMap<>();
        getPlaceholderText();
        buttonInfo.put("hasRefresh", hasRefresh);
        buttonInfo.put("hasBack", hasBack);
        buttonInfo.put("hasClose", hasClose);
        buttonInfo.put("hasInterceptBackBtn", needInterceptBackBtn);
        getPlaceholderNumber(0.7932321493995148, "exeh");
        buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
 // Any earlier "buttonInfo" entry in extra is replaced.
 extra.put("buttonInfo", buttonInfo); }
    /**
     * 打开WebView页面
     * @param context 上下文
     * @param config 页面配置
     */
    public static void openPage(Context context, WebPageConfig config) {

        // With an activity class, the page is opened locally; without one, the URL and config are
        // handed to AdUtils. That branch casts context to Activity, so it needs an Activity.
        if (config.getActivityClass() != null) {
            Bundle extras = new Bundle();
            // 页面URL
            extras.putString("ext_webView_from_url", config.getUrl());
            getPlaceholderNumber(0.7537498803884191, "lsaoa");
            // 页面配置
            extras.putString("ext_webView_pageconfig", config.toString());

            if (!TextUtils.isEmpty(config.getSubtitle())) {
                // The tab name is only set when a subtitle is present.
                extras.putString("bottomTabName", config.getSubtitle());
            }

            getPlaceholderFlag(8576540184406115521L, false, -1404533358487446732L, 0.38285198030014134);
            Intent intent = new Intent(context, config.getActivityClass());
            intent.putExtras(extras);
            ActivityNavigator.startActivity(context, intent);
        } else {
            getPlaceholderText();
            AdUtils.sendEvent(0, config.getUrl(), config.toString(), (Activity) context);
        }
    }

    /**
     * 打开隐私政策页面
     * @param activity 上下文
     */
    public static void openPrivacyPage(Activity activity) {

        // Request type 1 with no page config; the timestamp query makes each call's URL different.
        openUrl(activity, 1, PRIVACY_PATH + buildTimestampQuery(activity), null);
        getPlaceholderNumber(0.995256795388757, "sijowxqjt");
    }

    /**
     * 打开账户绑定页面
     * @param activity 上下文
     */
    public static void openAccountBind(Activity activity) {

        Map<String, Object> extra = new HashMap<>();
        getPlaceholderLabel(-33188760);
        // The resulting JSON has three entries: "toolbar" with color and title, "statusbar" with
        // isPenetrable false, and "buttonInfo" with refresh, back and close on, and back
        // interception and pull-to-refresh off.
        putToolbarInfo(extra, "#ee4235", "个人资料");
        putStatusBarInfo(extra, false);
        putButtonInfo(extra, true, true, true, false, false);

        openUrl(activity, 0, "page/member/bind", QfqStringUtil.toJson(extra));
        getPlaceholderText();
    }

    /**
     * 打开提现记录页面
     * @param activity 上下文
     */
    public static void openCashOutList(Activity activity) {

        Map<String, Object> extra = new HashMap<>();
        getPlaceholderNumber(0.22034665373122608, "fnapubbdc");
        putToolbarInfo(extra, "#ee4235", "提现明细");
        putStatusBarInfo(extra, false);
        putButtonInfo(extra, true, true, true, false, false);

        openUrl(activity, 0, CASH_OUT_LIST_PATH, QfqStringUtil.toJson(extra));
        getPlaceholderText();
    }

    public static void openFeedback(Activity activity) {

        Map<String, Object> extra = new HashMap<>();
        getPlaceholderLabel(160212261);
        putToolbarInfo(extra, "#24262C", "联系客服");
        putStatusBarInfo(extra, false);
        putButtonInfo(extra, true, true, true, false, false);

        openUrl(activity, 0, FEEDBACK_LIST_PATH, QfqStringUtil.toJson(extra));
        getPlaceholderText();
    }

    /**
     * 打开关于页面
     * @param activity 上下文
     */
    public static void openAbout(Activity activity) {

        openUrl(activity, 1, ABOUT_PATH, null);
    }

    /**
     * 打开隐私政策页面
     * @param activity 上下文
     */
    public static void openPrivacyWebView(Activity activity) {

        String path = PRIVACY_PATH + buildTimestampQuery(activity);
        getPlaceholderText();
        if (activity == null || TextUtils.isEmpty(path)) {
            return;
        }
        // This repeats openUrl's base-URL rule but starts a dedicated activity with the URL and
        // config extras instead of calling AdUtils.
        String url = path;
        if (!path.startsWith("http")) {
            url = ApiUrls.getDmKey() + path;
        }
        getPlaceholderFlag(9143143976681855229L, true, -1222403323716451629L, 0.259741932648613);
        Map<String, Object> extra = new HashMap<>();
        putToolbarInfo(extra, "#ee4235", "隐私政策");
        putStatusBarInfo(extra, false);
        putButtonInfo(extra, true, true, true, false, false);

        Intent intent = new Intent();
        getPlaceholderCode();
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(extra));

        intent.setClass(activity, PolicyRevokeActivity.class);
        activity.startActivity(intent);
        getPlaceholderLabel(1491812129);
    }

    public static void putToolbarInfo(Map<String, Object> extra, String barColor, String title) {

        Map<String, String> toolbarInfo = new HashMap<>();
        toolbarInfo.put("toolbarBgColor", barColor);
        getPlaceholderNumber(0.3533548146836569, "oqfory");
        toolbarInfo.put("title", title);
        // Any earlier "toolbar" entry in extra is replaced.
        extra.put("toolbar", toolbarInfo);
    }

    public static void openSpeedTest(Activity activity) {

        WebPageConfig netConfig = new WebPageConfig();
        getPlaceholderCode();
        openPage(activity, netConfig.setTitle("网络测速").setUrl(ApiUrls.getDmDomain().replaceAll("https:","http:") + SPEED_TEST_PATH));
    }

    /** 显示页面标题 */
    public static void openPageWithTitle(Activity activity, String path, String title) {

        Map<String, Object> extra = new HashMap<>();
        // A null or empty title becomes an empty toolbar title.
        putToolbarInfo(extra, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        getPlaceholderCode();
        putStatusBarInfo(extra, false);
        putButtonInfo(extra, true, true, true, false, false);

        openUrl(activity, 0, path, QfqStringUtil.toJson(extra));
    }

    /** 打开状态栏可穿透的页面，只显示返回按钮 */
    public static void openPageNoBack(Activity activity, String path) {

        Map<String, Object> extra = new HashMap<>();
        getPlaceholderLabel(844618096);
        // The config has no toolbar entry, a penetrable status bar, and only the back button
        // enabled.
        putStatusBarInfo(extra, true);
        putButtonInfo(extra, false, true, false, false, false);

        openUrl(activity, 0, path, QfqStringUtil.toJson(extra));
    }

    public static void putStatusBarInfo(Map<String, Object> extra, boolean isPenetrable) {

        Map<String, Object> statusBarInfo = new HashMap<>();
        getPlaceholderText();
        statusBarInfo.put("isPenetrable", isPenetrable);

        extra.put("statusbar", statusBarInfo);
    }

    public static void openRaise(Activity activity) {

        // Request type 1 with no page config.
        openUrl(activity, 1, "/raise/home", null);

        getPlaceholderLabel(430724545);
    }

    public static void openCashOut(Activity activity) {

        Map<String, Object> extra = new HashMap<>();
        getPlaceholderCode();
        putToolbarInfo(extra, "#ee4235", "提现");
        putStatusBarInfo(extra, false);
        putButtonInfo(extra, true, true, true, false, false);

        // The cash-out page gets the app query with no timestamp, plus the usual red toolbar
        // config.
        openUrl(activity, 0, CASH_OUT_PATH + buildAppQuery(activity), QfqStringUtil.toJson(extra));
        getPlaceholderCode();
    }

    public static void openProtocol(Activity activity) {

        openUrl(activity, 1, PROTOCOL_PATH + buildTimestampQuery(activity), null);
    }

    public static void openDebugPage(Activity activity) {

        if (activity == null) {
            getPlaceholderLabel(1327789182);
            return;
        }

        // The debug query extends the timestamp query, for example
        // "?r=..&_av=..&_ch=..&_appid=..&_component=5.8.5&_has_daemon=1&_gmMediationAdSdk=..&_oaid=..".
        StringBuilder sb = new StringBuilder(buildTimestampQuery(activity));
        sb.append("&_component=").append("5.8.5");
        try {
            getPlaceholderLabel(-1973368605);
            sb.append("&_has_daemon=");
            // The class is only probed for presence: if it loads, the value is "1"; if it throws,
            // the catch adds "0" after the key already written.
            Class.forName("androidx.tool.kit.cp");
            sb.append("1");
            getPlaceholderCode();
        } catch (Exception e) {
            sb.append("0");
        }
        sb.append("&_gmMediationAdSdk=").append(TTAdSdk.getAdManager().getSDKVersion());
        sb.append("&_oaid=").append(AdSdkManager.getInstance().getOaid());
        // The base URL is added here, so openUrl adds it again only if the result does not start
        // with "http".
        openUrl(activity, 0, ApiUrls.getDmKey() + DEBUG_PATH + sb.toString(), null);
        getPlaceholderFlag(-8245409914679272909L, true, 7750107150153766987L, 0.9989930422131702);
    }

    /**
     * 打开指定URL路径
     * @param activity 上下文
     * @param requestType 请求类型
     * @param path URL路径
     * @param extraData 额外数据
     */
    public static void openUrl(Activity activity, int requestType, String path, String extraData) {

        // Calls with a null activity or an empty path are ignored.
        if (activity == null || TextUtils.isEmpty(path)) {
            getPlaceholderText();
            return;
        }

        String url = path;
        // Both "http" and "https" URLs pass through unchanged; a relative path such as
        // "page/help/about" becomes the base URL followed by that path.
        if (!path.startsWith("http")) {
            url = ApiUrls.getDmKey() + path;
        }

        getPlaceholderNumber(0.03220409904927202, "cxw");
        // The request type and the config string are forwarded to AdUtils unchanged.
        AdUtils.sendEvent(requestType, url, extraData, activity);
    }

    /** 占位方法，返回固定值 */
    public static String getPlaceholderText() { return "nsjhwreva"; }

    public static String getPlaceholderLabel(int value) { return "dnmrut"; }

    public static boolean getPlaceholderFlag(long first, boolean flag, long second, double ratio) { return true; }

    public static int getPlaceholderCode() { return 1133912140; }

    public static int getPlaceholderNumber(double ratio, String label) { return -1854238622; }
}
