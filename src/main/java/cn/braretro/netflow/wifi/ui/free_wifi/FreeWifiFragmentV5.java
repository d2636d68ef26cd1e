/*
 * Shows the free-WiFi home page. onCreateView builds a panel of tool shortcuts, calls
 * registerListeners and wires the header buttons. After that, showWifiStatus repaints the header
 * for whatever connection state it is given. setNetworkStatus and setStatusText are left empty, so
 * only showWifiStatus changes what the page shows. The random field is created in onCreateView and
 * read by showWifiStatus to produce the latency and boost figures, so onCreateView must run before
 * any status is shown.
 */
package cn.braretro.netflow.wifi.ui.free_wifi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.braretro.netflow.function.phone.PhoneLostProtectionActivity;
import cn.braretro.netflow.wifi.ui.risk.WifiRiskActivity;

import app.netflow.resources.R;

import java.util.Random;

import adv.Network5Adv;

import app.netflow.device.ActivityRouter;

import app.settings.SdkManager;

import app.util2.SettingsLauncher;

import app.util3.WebNavigator;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 免费WiFi页
 */
public class FreeWifiFragmentV5 extends BaseFreeWifiFragment {
    /** 生成随机数 */
    private Random random;

    @Override
    public int getContentLayoutId() {
        return R.layout.wifi_fragment_free_wifi_v5;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Created before registerListeners and before any status update because showWifiStatus
        // calls random.nextInt; an update arriving earlier would hit a null field.
        random = new Random();
        /* 初始化工具栏 */
        initToolPanel();
        registerListeners();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_warn), this::openPhoneLostProtection);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_setting), () -> {
            // The settings icon opens no screen of its own; it only hands the key
            // "native_netflow_setting" to BottomTabManager.
            BottomTabManager.getInstance().putValue("native_netflow_setting");
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.enhancedSignalTv), this::enhanceSignal);
        // This button is visible only while disconnected (showWifiStatus toggles it) and opens the
        // system settings page through SettingsLauncher.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.connectTv), SettingsLauncher::openPrimarySettings);
    }

    /**
     * Empty on purpose for this page: connection type and SSID are not displayed, and the header
     * is driven solely by showWifiStatus.
     */
    @Override
    public void setNetworkStatus(boolean isConnected, byte connectionType, String ssid) {
    }

    @Override
    public void setStatusText(boolean isConnected, byte connectionType, String text) {
    }

    @Override
    public void showWifiStatus(byte connState, String bssid) {
        /* 状态值 4 表示已连接 */
        boolean isConnected = 4 == connState;

        // Every view below is set in both branches, so switching between connected and
        // disconnected fully overwrites the previous look. The figures come from random, not from
        // a measurement: nextInt(61)+25 gives 25 to 85 ms and nextInt(27)+12 gives 12 to 38
        // percent. They are redrawn on every call, so a repeated connected status can show, for
        // example, 31ms and then 70ms. When disconnected, both figures show "--".
        findViewById(R.id.ll_toolbar).setBackgroundResource(isConnected ? R.drawable.free_wifi_v5_bg_head :
                R.drawable.free_wifi_v5_bg_head_not_connected);
        /* 标题图片 */
        QfqImageUtil.load((ImageView) findViewById(R.id.wifiStateIv),
                isConnected ? R.mipmap.free_wifi_v5_iv_conn_success : R.mipmap.free_wifi_v5_iv_conn_error);
        /* 状态文本 */
        setTextView(R.id.statusTv, isConnected ? "WiFi已连接" : "WiFi未连接");
        /* 文本描述 */
        setTextView(R.id.descTv, isConnected ? "正在使用免费流量" : "连接WiFi获取免费流量");

        /* 网络延迟 */
        setTextView(R.id.speedDelayTv, isConnected ? QfqStringUtil.format("%dms", random.nextInt(61) + 25) : "--");
        /* 网速提升 */
        setTextView(R.id.speedDelayOptimizeTv, isConnected ? QfqStringUtil.format("%d%%", random.nextInt(27) + 12) : "--");

        /* 增强信号 */
        findViewById(R.id.enhancedSignalTv).setVisibility(isConnected ? View.VISIBLE : View.GONE);
        /* 快速连接 */
        findViewById(R.id.connectTv).setVisibility(isConnected ? View.GONE : View.VISIBLE);
    }

    /**
     * 初始化工具栏
     */
    private void initToolPanel() {
        final LinearLayout toolPnl = (LinearLayout) findViewById(R.id.netflowToolPnl);

        // With the session service disabled, the panel is hidden and the early return leaves it
        // without any items.
        if (!SdkManager.getSessionService().isEnabled()) {
            toolPnl.setVisibility(View.GONE);
            return;
        }

        // A width of 0 with weight 1 makes the items share the row equally. The same params object
        // is used for every item, so the row holds four equal cells when Network5Adv is enabled
        // and two otherwise.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        if (Network5Adv.getInstance().isEnabled()) {
            TextView speedTv = createMenuItem("网络测速", R.mipmap.wifi_icon_v5_4_speed_measurement);
            TextView securityCheckTv = createMenuItem("安全检测", R.mipmap.wifi_icon_v5_4_wifi_risk);
            /* 点击事件 */
            QfqFunctionUtil.setClickEvent(speedTv, this::openSpeedTest);
            QfqFunctionUtil.setClickEvent(securityCheckTv, this::openWifiRisk);
            toolPnl.addView(speedTv, lp);
            toolPnl.addView(securityCheckTv, lp);
        }

        // These two items are added whenever the panel is enabled, after the optional pair, so
        // they sit at the right end of the row.
        TextView scanTv = createMenuItem("手机优化", R.mipmap.wifi_icon_v5_4_scan_ram);
        TextView junkCleanTv = createMenuItem("清理垃圾", R.mipmap.wifi_icon_v5_4_clean_rom);
        QfqFunctionUtil.setClickEvent(scanTv, this::optimizePhone);
        QfqFunctionUtil.setClickEvent(junkCleanTv, this::cleanRubbish);
        toolPnl.addView(scanTv, lp);
        toolPnl.addView(junkCleanTv, lp);
    }

    /**
     * 手机防盗
     */
    private void openPhoneLostProtection() {
        // Each handler in this class only starts another screen and returns; none of them reads or
        // changes the page's state.
        startActivity(new Intent(getContext(), PhoneLostProtectionActivity.class));
    }

    private void openSpeedTest() {
        WebNavigator.openSpeedTest(getActivity());
    }

    private void openWifiRisk() {
        startActivity(new Intent(getContext(), WifiRiskActivity.class));
    }

    private void optimizePhone() {
        ActivityRouter.openPhoneAcceleration(getActivity());
    }

    private void cleanRubbish() {
        ActivityRouter.openJunkCleaner(getActivity());
    }

    /**
     * The arguments are an empty Bundle, and nothing in this class reads them.
     */
    public static FreeWifiFragmentV5 newInstance() {
        Bundle args = new Bundle();

        FreeWifiFragmentV5 fragment = new FreeWifiFragmentV5();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 增强信号
     */
    private void enhanceSignal() {
        ActivityRouter.openWiFiOptimizerDefault(getActivity());
    }
}
