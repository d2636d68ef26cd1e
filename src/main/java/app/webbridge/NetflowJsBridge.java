/*
 * Exposes device, network, permission, data-usage and navigation functions to web pages through
 * JavaScript-annotated methods, and overrides the base JsBridge's tab switching, page opening and
 * web-module opening. Values go back to the page in one of two ways: simple getters return them
 * directly, while asynchronous work builds a JavaScript snippet that the WebBridge callback runs
 * through evaluateJs. This applies to permission prompts, app usage and the installed-app list.
 * Prompts and UI work are deferred through callback.runWhenReady or runOnActivity. Several getters
 * first check isHostGone and then return an empty string, false or -1. Page names from the web
 * side are resolved by tryOpenActivity, which both switchTab and openActivity use.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import cn.braretro.netflow.function.netflow.NetflowScanWifiActivity;
import cn.braretro.netflow.network.widget.NetflowAppUsedWidget;
import cn.braretro.netflow.wifi.ui.free_wifi.FreeWifiActivity;
import cn.braretro.netflow.wifi.ui.free_wifi.FreeWifiActivity2;
import cn.braretro.netflow.wifi.ui.normal_wifi.NormalWifiActivity;
import cn.braretro.netflow.wifi.ui.risk.WifiRiskActivity;

import com.netflow.goldmedalgem.R;

import app.startup.LocationPermission;
import app.checkin.CheckInManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.core.netflow.ui.app_usage.AppUsagePermissionGuideActivity;

import app.webhost.WebBridge;

import app.netflow.device.ActivityRouter;
import app.netflow.device.NetworkUtils2;

import app.util2.ToastHelper;

import app.util3.CalendarUtils;
import app.util3.WebNavigator;

import app.system.InstalledAppsProvider;

import ad.helper.AdUtils;

import app.usage.DataUsageHelper;

import app.dialog.BaseDialog;

import app.redpacket.RedPacketManager;

import app.share.ShareHelper;

import task.TaskRunner;

import app.jsbridge3.JsBridge;

import net.valrorel.app.ui.main.MainActivity;
import brarira.gedahmtv9.wraswqwds3.wkceevgy9.web.WebViewActivity;
import brarira.gedahmtv9.wraswqwds3.wkceevgy9.web.WebViewFragment;
import app.gold.module.ui.setting.MainTabsPagerAdapter;
import app.main.ui.page.share.ShareBoardActivity;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Bridge for the netflow web pages; every method marked with JavascriptInterface can be called
 * from page script, so its arguments may be null or arbitrary strings.
 */
public class NetflowJsBridge extends JsBridge {
    public NetflowJsBridge(WebViewActivity activity, WebBridge callback) {
        super(activity, callback);
        this.callback = callback;
    }

    /**
     * The host activity is read from the fragment at construction time, so the fragment should
     * already be attached here.
     */
    public NetflowJsBridge(WebViewFragment fragment, WebBridge callback) {
        super(fragment.getActivity(), callback);
        this.callback = callback;
    }

    /**
     * Kept alongside the copy given to the superclass; the private helpers below use it to run
     * JavaScript and to defer work. Every use except sendInstallAppList checks it for null first.
     */
    private WebBridge callback;

    @Override
    @JavascriptInterface
    public void switchTab(final String tabId) {
        // Local page names are tried first; only when tryOpenActivity reports false (an unknown
        // name or an exception) does the base class switch tabs. An empty tabId counts as handled,
        // so nothing happens.
        if (!tryOpenActivity(tabId)) {
            super.switchTab(tabId);
        }
    }

    @JavascriptInterface
    public String getNetType() {
        return NetworkUtils2.getNetworkTypeName(getContext());
    }

    @JavascriptInterface
    public String getNetworkState() {
        // A gone host yields an empty string instead of the "type,ssid" pair.
        if (isHostGone()) return "";
        int netType = NetworkUtils2.getNetworkType(getContext());
        String ssid = "";
        // 4 is the wifi network type
        if (4 == netType) {
            ssid = NetworkUtils2.getWifiSsidUnquoted(getContext());
        }
        // For example, type 4 with SSID MyNet gives "4,MyNet"; any other type gives the number and
        // a trailing comma, such as "1,".
        return netType + "," + ssid;
    }

    @JavascriptInterface
    public boolean hasPermission(String name) {
        if (isHostGone()) return false;
        try {
            // Names are matched case-sensitively for packageUsageInfo and locationPermission, but
            // case-insensitively for the overlay and appwidget checks; any other name falls
            // through to false.
            if ("packageUsageInfo".equals(name)) {
                return LocationPermission.hasPackageUsageInfo();
            }
            if ("canDrawOverlays".equalsIgnoreCase(name)) {
                return LocationPermission.canDrawOverlays();
            }
            if ("hasAddedAppwidget".equalsIgnoreCase(name)) {
                return NetflowAppUsedWidget.isAdded(getContext());
            } else if ("hasAddedWallpaper".equalsIgnoreCase(name)) {
                // The wallpaper check is always reported as not added.
                return false;
            }
            if ("locationPermission".equals(name)) {
                return LocationPermission.isGranted("LOCATION");
            }
        } catch (Exception e) {
            // String.valueOf keeps the log call working when the exception has no message.
            Log.e("iws", String.valueOf(e.getMessage()));
            return false;
        }
        return false;
    }

    @JavascriptInterface
    public void openPermission(String type) {
        // A null or empty type is ignored, so nothing is reported back to the page.
        if (TextUtils.isEmpty(type)) return;
        switch (type) {
            case "packageUsageInfo":
                if (LocationPermission.hasPackageUsageInfo()) {
                    // When access is already granted, the page is told at once with 1 and no guide
                    // screen is shown.
                    callJs("javascript:getAppUsagePermission(%d)", 1); // have perm
                } else {
                    // The guide is only launched once the callback signals it is ready. Without a
                    // callback, no request is made and the page receives no answer.
                    if (callback != null)
                        callback.runWhenReady(() -> {
                            requestUsagePermission("javascript:getAppUsagePermission(%d)");// need perm
                        });
                }
                break;
            case "canDrawOverlays":
                if (!LocationPermission.canDrawOverlays()) {
                    // A non-cancelable dialog forces an explicit choice, so the page always gets
                    // either a 1 or a 0 through permissionChange.
                    BaseDialog dialog = new BaseDialog(getActivity()) {
                        @Override
                        public int getLayoutId() {
                            return R.layout.dialog_netflow;
                        }

                        @Override
                        public void setupContent() {
                            setCancelable(false);
                        }

                        @Override
                        public void onPositiveAction() {
                            // The positive button starts the system overlay request, and its
                            // outcome is relayed to the page as 1 or 0.
                            LocationPermission.requestCanDrawOverlays(new LocationPermission.PermissionListener() {
                                @Override
                                public void onGranted() {
                                    callJsOn(NetflowJsBridge.this, "javascript:permissionChange(\"canDrawOverlays\", %d)", (Object) 1);
                                }

                                @Override
                                public void onDenied() {
                                    callJsOn(NetflowJsBridge.this, "javascript:permissionChange(\"canDrawOverlays\", %d)", (Object) 0);
                                }
                            });
                        }

                        @Override
                        public void onNegativeAction() {
                            // Declining in the dialog is reported the same way as a denied
                            // request.
                            callJsOn(NetflowJsBridge.this, "javascript:permissionChange(\"canDrawOverlays\", %d)", (Object) 0);
                        }
                    };
                    dialog.show();
                } else {
                    // Already granted: the page is told 1 without showing the dialog.
                    callJs("javascript:permissionChange(\"canDrawOverlays\", %d)", (Object) 1);
                }
                break;
            case "showNetflowAppwidget":
                // Accepted but does nothing.
                break;
            case "locationPermission":
                if (callback != null)
                    callback.runWhenReady(() -> {
                        // The type string ("locationPermission") is passed on so that
                        // permissionChange reports it as the permission name.
                        requestLocationPermission(type);
                    });
                break;
            default:
                break;
        }
    }

    /**
     * Requests location permission and reports the result to the page as permissionChange(type, 0
     * or 1), formatted with the type quoted. If the callback is null when the result arrives,
     * nothing is sent.
     */
    private void requestLocationPermission(String type) {
        LocationPermission.of("LOCATION")
                .withListener(new LocationPermission.PermissionListener() {

                    @Override
                    public void onDenied() {
                        if (callback != null) {
                            callback.evaluateJs(
                                    QfqStringUtil.format("javascript:permissionChange(\"%s\", %d)", type, 0));
                        }
                    }

                    @Override
                    public void onGranted() {
                        if (callback != null) {
                            callback.evaluateJs(
                                    QfqStringUtil.format("javascript:permissionChange(\"%s\", %d)", type, 1));
                        }
                    }
                })
                .withRetry((activity, result) -> {
                    // The retry handler answers again(true) on every retry, without looking at the
                    // arguments.
                    result.again(true);
                })
                .request();
    }

    /**
     * Opens the usage-access guide screen through LocationPermission and reports the outcome by
     * filling the format's single %d with 0 or 1.
     */
    private void requestUsagePermission(String format) {
        Intent intent = new Intent(getContext(), AppUsagePermissionGuideActivity.class);

        LocationPermission.requestWithIntent(new LocationPermission.PermissionListener() {
            @Override
            public void onDenied() {
                callJsOn(NetflowJsBridge.this, format, (Object) 0);// need perm
            }

            @Override
            public void onGranted() {
                callJsOn(NetflowJsBridge.this, format, (Object) 1);// have perm
            }
        }, intent);
    }

    @JavascriptInterface
    public long getTotalMobileData(long startTime, long endTime) {
        // -1 signals that the host is gone; otherwise the result is the mobile byte count for the
        // given time range, as DataUsageHelper reports it.
        if (isHostGone()) return -1;
        return DataUsageHelper.get().getMobileBytes(getContext(), startTime, endTime);
    }

    //启动页面
    @Override
    @JavascriptInterface
    public void openActivity(String pageNameBase64, String params) {
        // Ignored when the host is gone or the name is empty.
        if (isHostGone() || TextUtils.isEmpty((pageNameBase64))) return;
        String tag = getClass().getSimpleName();
        String uriFormat = QfqStringUtil.format("openActivity(%s,%s)",
                pageNameBase64, params);
        // The reserved name "bottomTab" treats params as the tab id and goes straight to the base
        // tab switch, skipping the local page table.
        if ("bottomTab".equals(pageNameBase64)) {
            super.switchTab(params);
            return;
        }

        // The handled/unhandled result is discarded, so an unknown name opens nothing here; unlike
        // switchTab, there is no fallback.
        tryOpenActivity(pageNameBase64);
    }

    /**
     * Returns true when the name is empty or matches an entry in the table below, and false when
     * nothing matches or an exception is thrown.
     */
    private boolean tryOpenActivity(String activityNameBase64) {
        try {
            if (TextUtils.isEmpty(activityNameBase64)) {
                // Reporting true for an empty name keeps switchTab from passing it on to the base
                // class.
                return true;
            }

            String activityName = activityNameBase64;
            // A name ending in Activity, Activity2 or Dialog is Base64-encoded before the lookup,
            // so it is matched against the encoded labels. Any other name, such as wifi_risk or
            // speed_test, is matched exactly as given.
            if (activityNameBase64.endsWith("Activity")
                    || activityNameBase64.endsWith("Activity2")
                    || activityNameBase64.endsWith("Dialog")) {
                activityName = Base64Utils.encode(activityNameBase64.getBytes());
            }

            switch (activityName) {
                // The default branch comes first here, but a switch still tries every label before
                // falling back to it.
                default:
                    return false;
                case "FreeWifiActivity":
                case "RnJlZVdpZmlBY3Rpdml0eQ==":
                    // 免费wifi
                    Intent i = new Intent(getActivity(), FreeWifiActivity.class);
                    startActivity(i);
                    return true;
                case "NormalWifiActivity":
                case "Tm9ybWFsV2lmaUFjdGl2aXR5":
                    // 正常wifi
                    Intent normalWifiActivity = new Intent(getActivity(), NormalWifiActivity.class);
                    startActivity(normalWifiActivity);
                    return true;
                case "FreeWifiActivity2":
                case "RnJlZVdpZmlBY3Rpdml0eTI=":
                    // 免费wifi2
                    Intent freeWifiActivity2 = new Intent(getActivity(), FreeWifiActivity2.class);
                    startActivity(freeWifiActivity2);
                    return true;
                case "NetflowScanWifiActivity":
                case "TmV0Zmxvd1NjYW5XaWZpQWN0aXZpdHk=":
                    // 正常wifi scanner
                    Intent netflowScanWifiActivity = new Intent(getActivity(), NetflowScanWifiActivity.class);
                    startActivity(netflowScanWifiActivity);
                    return true;
                case "wifi_risk":
                    // 风险wifi
                    Intent wifiRisk = new Intent(getContext(), WifiRiskActivity.class);
                    startActivity(wifiRisk);
                    return true;
                case "wifi_optimize":
                case "NetflowFakeEnhancedSignalActivity":
                case "TmV0Zmxvd0Zha2VFbmhhbmNlZFNpZ25hbEFjdGl2aXR5":
                    ActivityRouter.openWiFiOptimizerDefault(getActivity());
                    return true;
                case "ScanRamActivity":
                case "U2NhblJhbUFjdGl2aXR5":
                case "scan_ram":
                    //加速
                    ActivityRouter.openPhoneAcceleration(getActivity());
                    return true;
                case "JunkActivity":
                case "SnVua0FjdGl2aXR5":
                case "clean_rom":
                    ActivityRouter.openJunkCleaner(getActivity());
                    return true;
                case "MyUserCenterActivity":
                case "TXlVc2VyQ2VudGVyQWN0aXZpdHk=":
                    startActivity(new Intent(getContext(), MainTabsPagerAdapter.class));
                    return true;
                case "PhoneLostProtectionActivity":
                case "UGhvbmVMb3N0UHJvdGVjdGlvbkFjdGl2aXR5":
                    // Accepted as handled without opening anything, so a tab switch using this
                    // name does nothing.
                    return true;
                case "SoftwareManageActivity":
                case "U29mdHdhcmVNYW5hZ2VBY3Rpdml0eQ==":
                    ActivityRouter.openSoftwareManager(getActivity());
                    return true;
                case "QXBwQ29tcGF0Q2hlY2tJbkRpYWxvZw==":
                case "kixmx4":
                    // The encoded label and kixmx4 both trigger a check-in attempt.
                    CheckInManager.getInstance().tryCheckIn();
                    return true;
                case "WelcomeAndCheckIn":
                    // Inside MainActivity, the check-in is queued as a task, and the dialog's
                    // result callback calls runNextTask so the queue keeps going. Any other host
                    // shows the newcomer page instead.
                    if (getActivity() instanceof MainActivity) {
                        MainActivity activity = (MainActivity) getActivity();
                        activity.postTask(() -> {
                            CheckInManager.getInstance().showCheckIn(result -> activity.runNextTask());
                        });
                    } else {
                        CheckInManager.getInstance().showNewcomerPage();
                    }
                    return true;
                case "openRedPacket4Ali":
                    RedPacketManager.getInstance().startRedPacket(getActivity(), null);
                    return true;
                case "speed_test":
                    WebNavigator.openSpeedTest(getActivity());
                    return true;
            }
        } catch (Exception e) {
            // Any failure while starting a screen is treated as not handled, so switchTab falls
            // back to the base class.
            return false;
        }
    }

    // 获取App使用列表
    @JavascriptInterface
    public String getAppUsageList(final long startTime, final long endTime) {
        // The real usage data is requested through the callback on the activity; the page gets it
        // later, not in this return value.
        runOnActivity(activity -> {
            refreshAppUsage(startTime, endTime, activity);
        });
        // Returns {"status":"1"} straight away, whether or not the refresh has been posted yet.
        JSONObject json = new JSONObject();
        try {
            json.put("status", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    private void refreshAppUsage(long startTime, long endTime, Activity activity) {
        if (callback != null) callback.requestAppUsage(startTime, endTime);
    }

    @JavascriptInterface
    public void usedApp(String type) {
        String tag = "usedApp:" + type;
        // Both a callback and a type must be present before anything is posted; handleUsedApp
        // relies on the callback being non-null.
        if (callback != null && !TextUtils.isEmpty(type)) {
            runOnActivity(activity -> {
                handleUsedApp(type, activity);
            });
        }
    }

    @JavascriptInterface
    public long getTotalWifiData(long startTime, long endTime) {
        if (isHostGone()) return -1;
        return DataUsageHelper.get().getWifiBytes(getContext(), startTime, endTime);
    }

    @JavascriptInterface
    public long getAllRxBytes(long startTime, long endTime) {
        if (isHostGone()) return -1;
        long wifiStats3 = DataUsageHelper.get().getWifiBytes(getContext(), startTime, endTime);
        long mobileStats = DataUsageHelper.get().getMobileBytes(getContext(), startTime, endTime);
        // Adds the WiFi and mobile counts for the range; for example, 300 plus 200 returns 500. It
        // returns -1 only when the host is gone.
        return wifiStats3 + mobileStats;
    }

    //获取安装列表
    @JavascriptInterface
    public void getInstallAppList() {
        // The first task is empty, the second loads the list, and the third passes the loaded
        // array to sendInstallAppList.
        TaskRunner.execute(() -> {
        }, () -> {
            return loadInstallAppList();
        }, result -> {
            sendInstallAppList(result);
        });
    }

    private JSONArray loadInstallAppList() throws Exception {
        JSONArray array = InstalledAppsProvider.getInstance().getAppJsonArray(getContext());
        return array;
    }

    private void sendInstallAppList(JSONArray result) {
        String str = result.toString();
        // The array's JSON text is placed directly inside the call parentheses, so the page
        // function receives a JSON array as its argument.
        callback.evaluateJs("javascript:getInstallAppListDataBack(" + str + ")");
    }

    @JavascriptInterface
    public void addCalendarSchedule(final String title, final long time1, final long time2) {
        // Each call asks for calendar permission first; the event is only written after permission
        // is granted.
        LocationPermission.of("CALENDAR")
                .withListener(new LocationPermission.PermissionListener() {
                    @Override
                    public void onGranted() {
                        // The title is passed twice and an empty string is passed last. The
                        // boolean result decides whether the success or the failure toast is
                        // shown.
                        boolean result = CalendarUtils.addEvent(getActivity(),
                                title,
                                title,
                                time1,
                                time2,
                                "");
                        ToastHelper.showCenteredToast(result ? "打卡提醒已添加" : "日历提醒添加失败");
                    }

                    @Override
                    public void onDenied() {
                        ToastHelper.showCenteredToast("您已拒绝授予写入日历提醒，请前往设置-权限中心开启");
                    }
                })
                .withRetry((activity, result) -> {
                    result.again(true);
                })
                .request();
    }

    @JavascriptInterface
    public void shareV2(String platform, final String title, String share_txt, String qrLogo,
                        final String qrUrl, String dlgTitle, String position) {
        runOnActivity((activity) -> {
            // Maps the platform to a share code: "wechat" is 100, "moment" is 200, and any other
            // value is 0. The code is only used in the two branches that reach ShareHelper.
            int share = 0;
            if ("wechat".equals(platform)) {
                share = 100;
            } else if ("moment".equals(platform)) {
                share = 200;
            }
            // A null platform is switched on as an empty string, which avoids a
            // NullPointerException from switching on null and sends it to the default branch.
            switch (platform == null ? "" : platform) {
                default:
                    // For any platform other than the two handled ones, the share board screen is
                    // opened; it receives qrLogo as SHARE_URL and qrUrl as SHARE_CoinUrl, plus a
                    // source link built from the channel id.
                    Intent intent = new Intent(activity, ShareBoardActivity.class);
                    intent.putExtra("SHARE_MSG", share_txt);
                    intent.putExtra("SHARE_SRC_LINK", "https://share.example/share/qrcode/" + AdUtils.getChannelId());
                    intent.putExtra("SHARE_TITLE", title);
                    intent.putExtra("SHARE_URL", qrLogo);
                    intent.putExtra("SHARE_CoinUrl", qrUrl);
                    activity.startActivity(intent);
                    return;
                case "moment":
                case "wechat":
                    // The share code set above selects the target platform in ShareHelper.
                    ShareHelper.getInstance().share(activity, share, title, share_txt, qrLogo, qrUrl);
                    break;
            }
        });
    }

    @JavascriptInterface
    public void shakeCallback(int data) {
        runOnActivity(activity -> {
            vibrateOnShake(data, activity);
        });
    }

    private void vibrateOnShake(int data, Activity activity) {
        // Only the value 1 vibrates, for 1000 ms; every other value does nothing.
        if (data == 1) {
            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(1000);
        }
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String templateConfig) {
        runOnActivity(activity -> {
            openWebModule2(type, url, templateConfig, activity);
        });
    }

    private void openWebModule2(int type, String url, String templateconfig, Activity activity) {
        // Type 0 opens an in-app WebViewActivity with the URL and marks it as opened from the web.
        // Any other type is passed to AdUtils.sendEvent along with the same arguments.
        if (type == 0) {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("ext_webView_from_url", url);
            // The page config extra is only added when it is not empty.
            if (!TextUtils.isEmpty(templateconfig)) {
                intent.putExtra("ext_webView_pageconfig", templateconfig);
            }
            intent.putExtra("fromweb", true);
            startActivity(intent);
        } else {
            AdUtils.sendEvent(type, url, templateconfig, getActivity());
        }
    }

    private void handleUsedApp(String type, Activity activity) {
        // Only the "netflow" type has an effect, and it calls register on the callback; other
        // types are ignored.
        switch (type) {
            case "netflow":
                callback.register();
                break;
        }
    }

    /**
     * Static forwarder used by the dialog and permission listeners to run a formatted snippet on a
     * given bridge instance.
     */
    public static void callJsOn(NetflowJsBridge jsBridge, String format, Object... vars) {
        jsBridge.callJs(format, vars);
    }

    private void callJs(String format, Object... vars) {
        if (callback != null) {
            String js = format;
            // Without arguments, the format string is sent exactly as given. With arguments, it is
            // formatted first, so ("...(%d)", 1) becomes "...(1)". Nothing runs when the callback
            // is null.
            if (vars != null && vars.length > 0) {
                js = QfqStringUtil.format(format, vars);
            }
            callback.evaluateJs(js);
        }
    }

    private void sendMessage(String msg) {
        if (callback != null) {
            callback.addGrantedPermission(msg);
        }
    }
}
