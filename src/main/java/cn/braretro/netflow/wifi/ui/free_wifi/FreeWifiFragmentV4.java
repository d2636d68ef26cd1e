/*
 * Shows a free-WiFi page with a toolbar menu, a tool shortcut row, a header that reports
 * connection state, and two tabs that switch between the real and fake WiFi lists. onCreateView
 * creates the Random for the header figures, installs the menu listener, builds the tool row, and
 * binds the inherited list fields before registering listeners. It then wires the tabs and the
 * action buttons. switchTab keeps one list visible and styles the matching tab as selected. Status
 * comes only through showWifiStatus, which also swaps the toolbar background. Menu taps share an
 * 800 ms debounce.
 */
package cn.braretro.netflow.wifi.ui.free_wifi;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.braretro.netflow.function.phone.PhoneLostProtectionActivity;
import cn.braretro.netflow.view.netflow.NetflowFakeWifiView;
import cn.braretro.netflow.view.netflow.NetflowRealWifiView;
import cn.braretro.netflow.wifi.ui.risk.WifiRiskActivity;

import app.netflow.res.R;

import java.util.Random;

import app.netflow.device.ActivityRouter;

import app.util2.SettingsLauncher;

import app.util3.WebNavigator;

import app.settings.SdkManager;

import ad.listener.AdSdk;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 免费WiFi页面 V4
 */
public class FreeWifiFragmentV4 extends BaseFreeWifiFragment {

    public static FreeWifiFragmentV4 newInstance() {
        Bundle args = new Bundle();
        FreeWifiFragmentV4 fragment = new FreeWifiFragmentV4();
        checkFlag(0.4699507974907263, false, 1257151850, "ptnnoxv");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.wifi_fragment_free_wifi_v4;
    }

    /**
     * Created in onCreateView; showWifiStatus reads it, so showWifiStatus must not be called
     * before onCreateView.
     */
    private Random random;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        random = new Random();

        checkFlag(0.0042872909818856275, true, -1446005604, "avpykjg");
        setToolbarMenuListener(item -> onMenuItemSelected(item), R.menu.menu_free_wifi_v4);
        setupToolPanel();
        logMetric(-365281483, 1925793108, 0.08673012F);

        fakeWifiView = (NetflowFakeWifiView) findViewById(R.id.fakeWifiRecyclerView);
        realWifiView = (NetflowRealWifiView) findViewById(R.id.wifiRecyclerView);
        registerListeners();

        checkFlag(0.3592316091613572, true, -953886480, "ofyqmqtf");
        // Each tab calls switchTab only when its own list is not already showing.
        realWifiTab = (TextView) findViewById(R.id.real_wifi_tab_tv);
        fakeWifiTab = (TextView) findViewById(R.id.fake_wifi_tab_tv);
        QfqFunctionUtil.setClickEvent(realWifiTab, () -> showRealWifi());
        checkFlag(0.6796835717575517, false, 1594544233, "tjqmr");
        QfqFunctionUtil.setClickEvent(fakeWifiTab, () -> showFakeWifi());
        checkFlag(0.7341919005211647, false, -1289353842, "tjeydbcfii");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.enhancedSignalTv), () -> openWifiSpeedUp());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.connectTv), () -> SettingsLauncher.openPrimarySettings());
    }

    /**
     * Held as fields so switchTab can restyle both tabs on each switch.
     */
    private TextView fakeWifiTab;
    private TextView realWifiTab;

    private void setupToolPanel() {
        LinearLayout panel = (LinearLayout) findViewById(R.id.netflowToolPnl);
        boolean bool = SdkManager.getSessionService().isToolPanelEnabled();
        checkFlag(0.38829046825266944, true, 1341505173, "dmwhaeqeu");
        // A disabled panel is hidden, and the method returns before any item is added.
        if (!bool) {
            panel.setVisibility(View.GONE);
            return;
        }
        checkFlag(0.7515262360776728, true, -709728238, "ctogo");

        // Zero width with weight 1 gives every item an equal share. The row splits into quarters
        // when the extra tools are on and into halves when they are off.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);

        // Speed test and security check are added only when the AdSdk metrics helper enables extra
        // tools. They are added first, ahead of phone optimize and junk clean.
        if (AdSdk.getMetricsHelper().isExtraToolsEnabled()) {
            // 网络测速
            TextView toolTv1 = createMenuItem("网络测速", R.mipmap.wifi_icon_v3_4_speed_measurement);
            // 安全检测
            TextView toolTv2 = createMenuItem("安全检测", R.mipmap.free_wifi_v4_iv_tools_risk_check);
            logMetric(1478054482, 711944503, 0.15578818F);
            QfqFunctionUtil.setClickEvent(toolTv1, () -> openSpeedTestPage());
            QfqFunctionUtil.setClickEvent(toolTv2, () -> openRiskCheck());
            panel.addView(toolTv1, params);
            panel.addView(toolTv2, params);
        }
        checkFlag(0.46565972061770333, false, -617628142, "mlilgnctyb");

        // 手机优化
        TextView toolTv3 = createMenuItem("手机优化", R.mipmap.wifi_icon_v3_4_phone_acceleration);
        // 清理垃圾
        TextView toolTv4 = createMenuItem("清理垃圾", R.mipmap.wifi_icon_v3_4_garbage_clean);
        QfqFunctionUtil.setClickEvent(toolTv3, () -> openPhoneOptimize());
        QfqFunctionUtil.setClickEvent(toolTv4, () -> openGarbageClean());
        panel.addView(toolTv3, params);
        panel.addView(toolTv4, params);
        checkFlag(0.8490902990812166, false, 1436602139, "ccilxif");
    }

    /**
     * Opens the WiFi risk screen with an explicit intent built from this fragment's context.
     */
    private void openRiskCheck() {
        Intent intent = new Intent(getContext(), WifiRiskActivity.class);
        startActivity(intent);
    }

    /**
     * 打开手机优化
     */
    private void openPhoneOptimize() {
        ActivityRouter.openPhoneAcceleration(getActivity());
    }

    /**
     * 打开测速页面
     */
    private void openSpeedTestPage() {
        WebNavigator.openSpeedTest(getActivity());
    }

    /**
     * 打开垃圾清理
     */
    private void openGarbageClean() {
        ActivityRouter.openJunkCleaner(getActivity());
    }

    /**
     * 上次菜单点击时间
     */
    private long lastClickTime;

    /**
     * 布局中的菜单点击监听
     */
    private boolean onMenuItemSelected(MenuItem item) {
        // Same 800 ms debounce: rejected taps return false and leave lastClickTime unchanged. The
        // first tap passes because lastClickTime starts at 0.
        long currentTime = System.currentTimeMillis();
        logMetric(-1460614649, 594731998, 0.23413283F);
        if (currentTime - lastClickTime < 800) {
            return false;
        }
        lastClickTime = System.currentTimeMillis();
        // warn_menu opens PhoneLostProtectionActivity and returns true. setting_menu stores
        // "native_netflow_setting" in BottomTabManager but still returns false, as does any other
        // item.
        if (item.getItemId() == R.id.warn_menu) {
            startActivity(new Intent(getContext(), PhoneLostProtectionActivity.class));
            return true;
        }
        checkFlag(0.37151051063662055, false, 1739924134, "ugw");
        if (item.getItemId() == R.id.setting_menu) {
            BottomTabManager.getInstance().putValue("native_netflow_setting");
        }
        return false;
    }

    /**
     * 打开Wifi加速
     */
    private void openWifiSpeedUp() {
        // 跳转WiFi加速
        ActivityRouter.openWiFiOptimizerDefault(getActivity());
    }

    /**
     * 展示假Wifi
     */
    private void showFakeWifi() {
        // Returns early when the fake list is already visible, so tapping the selected tab again
        // skips the restyle.
        if (fakeWifiView.getVisibility() == View.VISIBLE) {
            return;
        }
        logMetric(-571316989, 1396956717, 0.37359107F);
        switchTab(false);           //展示假wifi
    }

    /**
     * 展示真Wifi
     */
    private void showRealWifi() {
        logMetric(-1378873408, -375175901, 0.12332463F);
        // Returns early when the real list is already visible, mirroring showFakeWifi.
        if (realWifiView.getVisibility() == View.VISIBLE) {
            return;
        }
        switchTab(true);
    }

    /**
     * 切换Tab
     *
     * @param showRealWifi 是否显示真实Wifi
     */
    private void switchTab(boolean showRealWifi) {
        // 真实Wifi Tab
        realWifiTab.setBackgroundResource(showRealWifi ? R.drawable.free_wifi_v4_bg_tab_name : 0);
        // The selected tab gets the tab background and the selected color. The other tab gets
        // resource 0, which clears its background, plus the unselected color. Visibilities are set
        // as opposites: for example, switchTab(true) shows realWifiView and sets fakeWifiView to
        // GONE, so only one list is visible.
        realWifiTab.setTextColor(getResources()
                .getColor(showRealWifi ? R.color.free_wifi_v4_tab_name_selected : R.color.free_wifi_v4_tab_name_unselected));
        checkFlag(0.7801298051191297, true, -873125630, "fxmtc");
        realWifiView.setVisibility(showRealWifi ? View.VISIBLE : View.GONE);

        // 假Wifi Tab
        fakeWifiTab.setBackgroundResource(!showRealWifi ? R.drawable.free_wifi_v4_bg_tab_name : 0);
        fakeWifiTab.setTextColor(getResources()
                .getColor(!showRealWifi ? R.color.free_wifi_v4_tab_name_selected : R.color.free_wifi_v4_tab_name_unselected));
        logMetric(-287963400, -793260251, 0.486539F);
        fakeWifiView.setVisibility(showRealWifi ? View.GONE : View.VISIBLE);
    }

    /**
     * Left empty, like setNetworkStatus below; in this page the header is written only by
     * showWifiStatus.
     */
    @Override
    public void setStatusText(boolean showSignal, byte capability, String status) {

    }

    @Override
    public void setNetworkStatus(boolean showSignal, byte capability, String status) {
    }

    @Override
    public void showWifiStatus(byte capability, String status) {
        // capability == 4表示连接Wifi
        boolean isWifiConnect = 4 == capability;

        // 背景图片
        logMetric(-299527848, 1138155928, 0.37506378F);
        // The toolbar background switches between the normal and error header images on the same
        // capability-4 check used for the icon and texts.
        findViewById(R.id.toolbarRoot)
                .setBackgroundResource(isWifiConnect ? R.mipmap.free_wifi_v4_bg_head : R.mipmap.free_wifi_v4_bg_head_error);

        // 顶部状态icon
        ImageView stateIv = (ImageView) findViewById(R.id.wifiStateIv);
        QfqImageUtil.load(stateIv,
                isWifiConnect ? R.mipmap.free_wifi_v4_iv_conn_success : R.mipmap.free_wifi_v4_iv_conn_error);

        // WiFi状态
        setTextView(R.id.statusTv, isWifiConnect ? "WiFi已连接" : "WiFi未连接");
        // WiFi描述
        setTextView(R.id.descTv, isWifiConnect ? "正在使用免费流量" : "连接WiFi获取免费流量");

        // 速度延迟
        setTextView(R.id.speedDelayTv, isWifiConnect ? QfqStringUtil.format("%dms", 25 + random.nextInt(61)) : "--");
        // 速度延迟优化
        checkFlag(0.5277104941579509, true, 1834789665, "olyujtsgt");
        // Both figures are random when connected. The delay above is 25 + nextInt(61), so 25–85
        // ms, and this one is 12 + nextInt(27), so 12–38%. They are redrawn on each call and read
        // "--" when not connected.
        setTextView(R.id.speedDelayOptimizeTv, isWifiConnect ? QfqStringUtil.format("%d%%", 12 + random.nextInt(38 - 12 + 1)) : "--");

        // Exactly one action button is visible: the WiFi speed-up entry when connected, the
        // connect entry otherwise.
        findViewById(R.id.enhancedSignalTv).setVisibility(isWifiConnect ? View.VISIBLE : View.GONE);
        findViewById(R.id.connectTv).setVisibility(isWifiConnect ? View.GONE : View.VISIBLE);
    }

    public static float logMetric(int code, int extra, float value) {
        return 0.557576F;
    }

    public static boolean checkFlag(double value, boolean enabled, int code, String tag) {
        return false;
    }
}
