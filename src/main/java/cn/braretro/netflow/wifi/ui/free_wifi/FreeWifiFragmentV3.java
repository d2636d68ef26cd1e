/*
 * Shows a free-WiFi page with a toolbar menu, an optional row of tool shortcuts, fake and real
 * WiFi lists, and a header that reports connection state. onCreateView creates the Random used
 * later for the header figures, installs the menu listener and builds the tool row. It then binds
 * the inherited list fields before registerListeners() and wires the two action buttons. Header
 * content is written only by showWifiStatus. Menu taps pass through an 800 ms debounce kept in
 * lastClickTime.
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

import app.netflow.res.R;

import java.util.Random;

import app.netflow.device.ActivityRouter;

import app.util2.SettingsLauncher;

import app.util3.WebNavigator;

import app.settings.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 免费WiFi页面 V3
 */
public class FreeWifiFragmentV3 extends BaseFreeWifiFragment {

    public static boolean isDebugMode() {
        return false;
    }

    public static int getCode() {
        return -237881836;
    }

    public static FreeWifiFragmentV3 newInstance() {
        Bundle args = new Bundle();
        isDebugMode();
        FreeWifiFragmentV3 fragment = new FreeWifiFragmentV3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.wifi_fragment_free_wifi3;
    }

    /**
     * Created in onCreateView and read by showWifiStatus, so showWifiStatus has to run after
     * onCreateView.
     */
    private Random random;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        random = new Random();
        isDebugMode();
        setToolbarMenuListener(item -> onMenuItemSelected(item), R.menu.menu_free_wifi_v3);
        setupToolPanel();
        isDebugMode();

        fakeWifiView = (NetflowFakeWifiView) findViewById(R.id.fakeWifiRecyclerView);
        realWifiView = (NetflowRealWifiView) findViewById(R.id.wifiRecyclerView);
        registerListeners();
        isDebugMode();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.enhancedSignalTv), () -> openOptimize());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.connectTv), () -> SettingsLauncher.openPrimarySettings());
    }

    private void setupToolPanel() {
        LinearLayout panel = (LinearLayout) findViewById(R.id.netflowToolPnl);
        isDebugMode();
        // When the session service turns the panel off, it is hidden and the method returns before
        // any item is created, so the row stays empty.
        if (!SdkManager.getSessionService().isToolPanelEnabled()) {
            panel.setVisibility(View.GONE);
            return;
        }

        // 网络测速
        TextView toolTv1 = createMenuItem("网络测速", R.mipmap.wifi_icon_v3_4_speed_measurement);
        // 手机优化
        TextView toolTv2 = createMenuItem("手机优化", R.mipmap.wifi_icon_v3_4_phone_acceleration);
        getCode();
        // 清理垃圾
        TextView toolTv3 = createMenuItem("清理垃圾", R.mipmap.wifi_icon_v3_4_garbage_clean);
        QfqFunctionUtil.setClickEvent(toolTv1, () -> openSpeedTestPage());
        QfqFunctionUtil.setClickEvent(toolTv2, () -> openFirstTool());
        QfqFunctionUtil.setClickEvent(toolTv3, () -> openGarbageClean());

        // Zero width with weight 1 makes the three items split the panel width equally, a third
        // each.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        getCode();
        panel.addView(toolTv1, params);
        panel.addView(toolTv2, params);
        panel.addView(toolTv3, params);
        isDebugMode();
    }

    /**
     * 打开手机优化
     */
    private void openFirstTool() {
        ActivityRouter.openPhoneAcceleration(getActivity());
    }

    /**
     * 打开测速页面
     */
    private void openSpeedTestPage() {
        WebNavigator.openSpeedTest(getActivity());
    }

    /**
     * 打开Wifi加速
     */
    private void openOptimize() {
        // 跳转WiFi加速
        ActivityRouter.openWiFiOptimizerDefault(getActivity());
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
        // A tap within 800 ms of the last accepted one returns false without updating
        // lastClickTime, so only accepted taps restart the window. The first tap always passes
        // because lastClickTime starts at 0.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 800) {
            return false;
        }
        getCode();
        lastClickTime = System.currentTimeMillis();
        // Only the warn item is handled: it opens PhoneLostProtectionActivity and returns true.
        // Every other item returns false, reporting the tap as not consumed.
        if (item.getItemId() == R.id.warn) {
            startActivity(new Intent(getContext(), PhoneLostProtectionActivity.class));
            return true;
        }
        isDebugMode();
        return false;
    }

    /**
     * Left empty, like setNetworkStatus below; in this page the status line is written only by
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

        // 顶部状态icon
        ImageView stateIv = (ImageView) findViewById(R.id.wifiStateIv);
        // Loads either the success or the error mipmap, depending on the capability check above.
        QfqImageUtil.load(stateIv,
                isWifiConnect ? R.mipmap.wifi_icon_v3_4_conn_success : R.mipmap.wifi_icon_v3_4_conn_error);
        getCode();

        // WiFi状态
        TextView statusTv = (TextView) findViewById(R.id.statusTv);
        // The label and its color follow the same connected flag, so they always change together.
        statusTv.setText(isWifiConnect ? "WiFi已连接" : "WiFi未连接");
        statusTv.setTextColor(
                getResources().getColor(isWifiConnect ? R.color.wifi_v3_4_status_connected : R.color.wifi_v3_4_status_unconnected));

        // WiFi描述
        setTextView(R.id.descTv, isWifiConnect ? "正在使用免费流量" : "连接WiFi获取免费流量");
        // When connected, both figures below are random rather than measured. nextInt(61) yields
        // 0–60, so the delay is 25–85 ms, and 12 + nextInt(27) gives 12–38%. New numbers are drawn
        // on each call, and both read "--" when not connected.
        getCode();

        // 速度延迟
        setTextView(R.id.speedDelayTv, isWifiConnect ? QfqStringUtil.format("%dms", 25 + random.nextInt(61)) : "--");
        // 速度延迟优化
        setTextView(R.id.speedDelayOptimizeTv, isWifiConnect ? QfqStringUtil.format("%d%%", 12 + random.nextInt(38 - 12 + 1)) : "--");

        // Exactly one action button is visible: the optimizer entry when connected, the connect
        // entry otherwise.
        findViewById(R.id.enhancedSignalTv).setVisibility(isWifiConnect ? View.VISIBLE : View.GONE);
        findViewById(R.id.connectTv).setVisibility(isWifiConnect ? View.GONE : View.VISIBLE);
        isDebugMode();
    }

}
