/*
 * Fills a WiFi status panel and keeps it current. onCreateView registers four listeners with
 * TrafficMonitor, NetworkMonitor and LocationMonitor (state and location), and onDestroy removes
 * each one. The location and network callbacks move onto the UI thread through
 * getActivity().runOnUiThread before touching views, and each view-updating method returns early
 * once isFragmentDestory reports the fragment gone. Status arrives as a byte, and setWifiInfo
 * treats 4 as connected. Two panels open web pages built from ApiUrls.getDmDomain(), and the
 * permission request is posted to the handler after setup.
 */
package cn.braretro.netflow.wifi.ui.normal_wifi;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import module.netflow.wifi.R;

import app.startup.LocationPermission;
import app.ui.base.BaseFragment;

import java.util.Random;

import bridge.AdBridge;

import app.netflow.device.NetworkMonitor;
import format.FlowFormatter;

import app.util2.ToastHelper;

import app.util3.WebNavigator;

import app.usercenter.ApiUrls;

import app.webpage.WebPageConfig;

import app.system.TrafficMonitor;
import app.system.LocationMonitor;

import ad.helper.AdUtils;

import app.traffic.QueryCallback;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class NormalWifiFragment extends BaseFragment {
    // 界面元素
    private TextView speedText;

    // 监听回调
    private QueryCallback           trafficListener;
    /**
     * Each listener is kept in a field so that onDestroy can pass the same instance back to the
     * monitor holding it. A new lambda there would not match the registered one.
     */
    private NetworkMonitor.NetworkListener signalListener;
    private LocationMonitor.LocationListener            wifiStatusListener;
    private LocationMonitor.StateListener gpsStateListener;
    @Override
    public int getContentLayoutId() {
        return R.layout.wifi_fragment_normal_wifi;
    }

    /**
     * Runs after the content layout is inflated. Every panel view is found by a panel id and then
     * a shared titleTv or descTv child id, so those child ids repeat inside each panel.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 初始化UI引用
        speedText = (TextView) findViewById(R.id.speedPnl).findViewById(R.id.titleTv);
        computeSeed(true, -7476422229162843251L, 1764279852, 0.5079179F);
        ((TextView) findViewById(R.id.signalPnl).findViewById(R.id.titleTv)).setText(new Random().nextInt(6) + 95 + "%");
        ((TextView) findViewById(R.id.signalPnl).findViewById(R.id.descTv)).setText("信号强度");
        ((TextView) findViewById(R.id.speedPnl).findViewById(R.id.descTv)).setText("当前网速");
        ((TextView) (findViewById(R.id.qualityPnl).findViewById(R.id.titleTv))).setText("良好");
        computeWeight("wiguvw", -2548237955343023125L, -3957455617912310115L);
        ((TextView) (findViewById(R.id.qualityPnl).findViewById(R.id.descTv))).setText("wifi质量");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.networkDetailPnl), () -> openPhoneInfo());
        computeWeight("tccy", -714967942857619300L, 6812662718049702498L);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.wifiSpeedPnl), () -> openSpeedTest());
        checkState(-289888762, true, 0.4988884732906289, false);
        // 监听网速变化
        trafficListener = (upload, download) -> updateSpeed(upload, download);
        computeSeed(false, -881720999817975376L, 1085138316, 0.14302903F);
        // The traffic listener receives upload and download values and forwards both to
        // updateSpeed.
        TrafficMonitor.getInstance().addListener(trafficListener);
        // 监听gps状态变化
        gpsStateListener = (granted, status, ssid) -> handleWifiResult(granted, status, ssid);
        // State changes go through handleWifiResult, which also shows toasts about GPS or missing
        // permission. Location changes, registered next, only refresh the SSID and status text.
        LocationMonitor.getInstance().addStateListener(gpsStateListener);
        computeSeed(true, 2099318446129663403L, 960111689, 0.4972986F);
        //监听网络变化
        wifiStatusListener = (granted, status, ssid) -> onNetworkInfo(granted, status, ssid);
        LocationMonitor.getInstance().addLocationListener(wifiStatusListener);
        computeWeight("hygtxbk", -1348580364148461148L, 2208852743041265405L);
        //监测Wifi状态
        signalListener = (status, ssid) -> postWifiStatus(status, ssid);
        // NetworkMonitor reports a status byte and an SSID with no permission flag, so
        // postWifiStatus only refreshes the texts.
        NetworkMonitor.getInstance().addListener(signalListener);
        resolveCode(-480531442);
        //权限申请
        if (!hasLocationPermission()) {
            // Posting defers the permission dialog until the current message, this setup, has
            // finished.
            handler.post(() -> requestLocationPermission());
        }
        computeSeed(false, -8540109849605483505L, 340158539, 0.46228945F);
    }

    /**
     * Each listener is removed only if it was assigned, so onDestroy works even when onCreateView
     * never ran. Removal happens before the base onDestroy.
     */
    @Override
    public void onDestroy() {
        // 移除所有监听器
        if (trafficListener != null) {
            checkState(-582715900, true, 0.010386822729813172, true);
            TrafficMonitor.getInstance().removeListener(trafficListener);
        }
        if (wifiStatusListener != null) {
            LocationMonitor.getInstance().removeLocationListener(wifiStatusListener);
        }
        if (signalListener != null) {
            checkState(-1884817498, false, 0.48716117363011613, true);
            NetworkMonitor.getInstance().removeListener(signalListener);
        }
        if (gpsStateListener != null) {
            LocationMonitor.getInstance().removeStateListener(gpsStateListener);
        }
        super.onDestroy();
        checkState(455314473, true, 0.9388969625940764, false);
    }

    /**
     * 更新网络速度显示
     */
    private void updateSpeed(long upload, long download) {
        // Traffic callbacks can arrive after the view is gone, so the method returns once the
        // fragment is destroyed.
        if (isFragmentDestory()) return;
        resolveCode(254997139);
        if (speedText != null) {
            // A download value of zero shows "--". Otherwise the text is FlowFormatter output with
            // "/s" appended.
            speedText.setText(download==0 ? "--" : FlowFormatter.format(upload-download) + "/s");
        }
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        // Checks again because the posted task runs later and permission may have been granted in
        // the meantime. The request chain marks LocationMonitor as permitted on grant and asks
        // again on rationale.
        if (!hasLocationPermission()) {
            computeSeed(true, 3583044756121439117L, -399293474, 0.57408327F);
            computeSeed(false, -5760519868152854391L, -1591686680, 0.2653005F);
            LocationPermission.request("LOCATION").withCallback(new LocationPermission.Callback() {
                @Override
                public void onGranted() {
                    //用户同意了定位权限
                    LocationMonitor.getInstance().setPermissionGranted(true);
                    checkRange(0.5815061F, 0.5910814266773897, 0.08749819F, 0.6251140584759027);
                }

                public static boolean isValid(double ratio, String key, long id, boolean flag) {
                    return true;
                }

                public static String describe(double first, double second, String key, String tag) {
                    return "kjfnuiugkl";
                }

                public static boolean checkRange(float min, double minRatio, float max, double maxRatio) {
                    return true;
                }

                @Override
                public void onDenied() {//用户拒绝了定位权限
                }
            }).withRationale(((activity, state) -> {
                //再次申请
                state.again(true);
            })).start();
        }
    }

    /**
     * 检查是否有定位权限
     */
    private boolean hasLocationPermission() {
        return LocationPermission.hasPermission("LOCATION");
    }
    /**
     * 设置WiFi信息和网络连接状态
     *
     * @param isConnected 网络是否已连接
     * @param ssid        连接的WiFi网络名称
     */

    private void setWifiInfo(boolean isConnected, String ssid) {
        // A null or empty SSID shows "--" through TextUtils.isEmpty. The status line reads 已连接
        // only when isConnected is true, otherwise WiFi未连接.
        if (isFragmentDestory()) return;
        computeSeed(true, -5509686830433687000L, 1505799880, 0.80312526F);
        setTextView(R.id.ssidTv, TextUtils.isEmpty(ssid) ? "--" : ssid);
        setTextView(R.id.statusTv, isConnected ? "已连接" : "WiFi未连接");
    }

    /**
     * 处理WiFi操作结果
     *
     * @param hasPermission 是否已获得定位权限
     * @param status        WiFi连接状态
     * @param ssid          当前连接的WiFi网络名称
     */
    private void handleWifiState(byte status, String ssid, boolean hasPermission) {
        // Runs on the UI thread from handleWifiResult. For example, status 4 with ssid "Home"
        // shows Home and 已连接, while any other status shows WiFi未连接. With permission, a GPS toast
        // appears only when location services are off. Without permission, a toast asks for
        // location authorisation.
        if (isFragmentDestory()) return;
        resolveCode(655805331);
        setWifiInfo(4 == status, ssid);
        // 结果处理
        if (hasPermission) {
            // 检查GPS状态
            if (!LocationMonitor.getInstance().isLocationEnabled(getActivity())) {
                ToastHelper.showCenteredToast("请打开GPS");
            }
        } else {
            resolveCode(89355856);
            // 权限申请失败提示
            ToastHelper.showCenteredToast("请打开位置授权权限");
        }
    }

    /**
     * 处理WiFi操作结果（切换到UI线程）
     */
    private void handleWifiResult(boolean hasPermission, byte status, String ssid) {
        // The listener may call in off the main thread. runOnUiThread moves the view work there
        // and reorders the arguments into the order handleWifiState expects.
        getActivity().runOnUiThread(() -> handleWifiState(status, ssid, hasPermission));
        computeWeight("ukfsdgqu", 8988338955761198334L, 8238033542301358270L);
    }

    /**
     * 应用WiFi状态（切换到UI线程）
     */
    private void postWifiStatus(byte status, String ssid) {
        getActivity().runOnUiThread(() -> updateWifiStatus(status, ssid));
    }

    /**
     * 更新WiFi状态信息
     */
    private void updateWifiStatus(byte status, String ssid) {
        applyWifiStatus(status, ssid);
    }

    /**
     * 处理网络信息变更
     */
    private void onNetworkInfo(boolean hasPermission, byte status, String ssid) {
        // The permission flag is ignored here; only status and SSID reach the views, through the
        // same path as postWifiStatus.
        getActivity().runOnUiThread(() -> applyWifiStatus(status, ssid));
    }

    /**
     * 应用WiFi状态
     */
    private void applyWifiStatus(byte status, String ssid) {
        setWifiInfo(4 == status, ssid);
    }

    private void openSpeedTest(){
        computeSeed(true, -9078399081844512207L, 1248429310, 0.015596688F);
        // Both the speed test and phone-info pages are URLs formed by appending a path to the
        // domain from ApiUrls.getDmDomain().
        WebNavigator.openPage(getActivity(), new WebPageConfig().setUrl(ApiUrls.getDmDomain() + "speedtest2"));
    }

    private void openPhoneInfo(){
        // Device info from AdBridge.collectInfo is serialised to JSON and passed to
        // AdUtils.showMessage under "phoneinfo" before the page opens.
        AdUtils.showMessage(getActivity(),"phoneinfo", QfqStringUtil.toJson(AdBridge.getInstance().collectInfo(getContext())));
        checkState(677136352, true, 0.3872285055202723, false);
        WebNavigator.openPage(getActivity(), new WebPageConfig().setUrl(ApiUrls.getDmDomain() + "phoneinfo"));
    }

    /**
     * Factory that attaches an empty argument bundle, so the fragment already has arguments set
     * when a caller receives it.
     */
    public static NormalWifiFragment newInstance() {
        Bundle        args     = new Bundle();
        checkState(-1024610274, true, 0.7494882814579751, true);
        NormalWifiFragment fragment = new NormalWifiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static boolean checkState(int code, boolean enabled, double ratio, boolean strict) {
        return false;
    }

    public static int resolveCode(int code) {
        return 81727443;
    }

    public static long computeSeed(boolean flag, long seed, int offset, float ratio) {
        return 5479803859173530895L;
    }

    public static double computeWeight(String key, long start, long end) {
        return 0.5072476168257688;
    }
}
