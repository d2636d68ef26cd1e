/*
 * Shows the free-WiFi home page with a shortcut tool panel, header buttons and spannable header
 * text. onCreateView prepares the random generator and a coloured title for the connected state,
 * builds the tool panel, calls registerListeners and wires the buttons. showWifiStatus then
 * repaints the page background, header, image, title and figures for the given connection state.
 * setNetworkStatus and setStatusText are empty, so only showWifiStatus affects the display. Both
 * the random and titleText fields are created in onCreateView and read by showWifiStatus, so that
 * order must hold.
 */
package cn.braretro.netflow.wifi.ui.free_wifi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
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

/**
 * 免费WiFi页
 */
public class FreeWifiFragmentV6 extends BaseFreeWifiFragment {
    /** 生成随机数 */
    private Random random;
    /**
     * The connected-state title is built once in onCreateView and passed to setTextView on every
     * connected status, so the span is not rebuilt on each call.
     */
    private SpannableStringBuilder titleText;

    @Override
    public int getContentLayoutId() {
        return R.layout.wifi_fragment_free_wifi_v6;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Both fields are set before registerListeners because showWifiStatus dereferences them
        // for any status it receives.
        random = new Random();
        titleText = new SpannableStringBuilder("WiFi已连接，正在使用");
        // Only the appended 免费流量 characters get the colour span. SPAN_INCLUSIVE_EXCLUSIVE stops
        // text added after them from inheriting the colour, while the leading part keeps the
        // TextView's own colour.
        titleText.append("免费流量", new ForegroundColorSpan(getResources().getColor(R.color.free_wifi_v6_title_color)),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        /* 初始化工具栏 */
        initToolPanel();

        registerListeners();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_warn), this::openPhoneLostProtection);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_setting), () -> {
            // The settings icon opens no screen itself; it only hands the key
            // "native_netflow_setting" to BottomTabManager.
            BottomTabManager.getInstance().putValue("native_netflow_setting");
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.enhancedSignalTv), this::enhanceSignal);
        // This button is shown only while disconnected (showWifiStatus toggles it) and opens the
        // system settings page through SettingsLauncher.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.connectTv), SettingsLauncher::openPrimarySettings);
    }

    /**
     * Empty for this page: connection type and SSID are not shown anywhere, and the header is
     * driven only by showWifiStatus.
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

        // Both the page root and the header change background, and every view below is set in both
        // branches, so each call fully replaces the previous state's look.
        findViewById(R.id.root).setBackgroundResource(isConnected ? R.color.free_wifi_v6_main_bg :
                R.color.free_wifi_v6_main_bg_unconnected);
        findViewById(R.id.ll_head).setBackgroundResource(isConnected ? R.drawable.free_wifi_v6_bg_head :
                R.drawable.free_wifi_v6_bg_head_not_connected);
        /* 标题图片 */
        ((ImageView) findViewById(R.id.wifiStateIv)).setImageResource(isConnected ? R.mipmap.free_wifi_v6_iv_conn_success
                : R.mipmap.free_wifi_v6_iv_conn_error);
        /* 状态文本 */
        setTextView(R.id.statusTv, isConnected ? titleText : "WiFi未连接，获取免费流量");

        /* 网络延迟和速度提升 */
        if (isConnected) {
            // The latency figure is random, not measured. nextInt(61) yields 0 to 60, so the shown
            // value is 25 to 85, for example "47" followed by the unit.
            SpannableStringBuilder delayBuilder = new SpannableStringBuilder(String.valueOf(random.nextInt(61) + 25));
            // AbsoluteSizeSpan(10, true) sizes the appended unit at 10dp, so "ms" renders smaller
            // than the number before it.
            delayBuilder.append("ms", new AbsoluteSizeSpan(10, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The boost figure is nextInt(27)+12, giving 12 to 38, followed by a percent sign in
            // the same 10dp size.
            SpannableStringBuilder optimizeBuilder = new SpannableStringBuilder(String.valueOf(random.nextInt(27) + 12));
            optimizeBuilder.append("%", new AbsoluteSizeSpan(10, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            setTextView(R.id.speedDelayTv, delayBuilder);
            setTextView(R.id.speedDelayOptimizeTv, optimizeBuilder);
        } else {
            // Plain "--" replaces the styled figures whenever the state is not connected.
            setTextView(R.id.speedDelayTv, "--");
            setTextView(R.id.speedDelayOptimizeTv, "--");
        }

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

        // With the session service disabled, the panel is hidden and left without items.
        if (!SdkManager.getSessionService().isEnabled()) {
            toolPnl.setVisibility(View.GONE);
            // ll_toolbar is null-checked because the lookup may find nothing. When it exists, its
            // bottom padding is set to 0 while left, top and right are kept, so no gap stays where
            // the hidden panel was.
            View llToolbar = findViewById(R.id.ll_toolbar);
            if (llToolbar != null) {
                llToolbar.setPadding(llToolbar.getPaddingLeft(), llToolbar.getPaddingTop(),
                        llToolbar.getPaddingRight(), 0);
            }
            return;
        }

        // A width of 0 with weight 1 splits the row equally. One params object serves every item,
        // giving four equal cells when Network5Adv is enabled and two otherwise.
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
        // they end up at the right of the row.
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
        // Each handler here only starts another screen and returns, without touching the page's
        // fields.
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
    public static FreeWifiFragmentV6 newInstance() {
        Bundle args = new Bundle();

        FreeWifiFragmentV6 fragment = new FreeWifiFragmentV6();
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
