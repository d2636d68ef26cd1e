/*
 * First free-WiFi fragment variant: it builds a status card and a row of three tool shortcuts,
 * then renders monitor updates through the base class's three display hooks. All three hooks write
 * the same statusTv, so the monitor that fires last decides its text. showWifiStatus also swaps
 * the icon, the description and which action button is visible.
 */
package cn.braretro.netflow.wifi.ui.free_wifi;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import main.netflow.res.R;

import app.netflow.device.ActivityRouter;

import app.util2.SettingsLauncher;

import app.util3.WebNavigator;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class FreeWifiFragmentV1 extends BaseFreeWifiFragment {


    /**
     * Attaches an empty arguments bundle, since the fragment takes no parameters.
     */
    public static FreeWifiFragmentV1 newInstance() {
        Bundle args = new Bundle();
        FreeWifiFragmentV1 fragment = new FreeWifiFragmentV1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.wifi_fragment_free_wifi;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views are wired before registerListeners so the hooks' findViewById calls have populated
        // views when callbacks start arriving.
        setupViews();
        fakeWifiView = findViewById(R.id.fakeWifiRecyclerView);
        realWifiView = findViewById(R.id.wifiRecyclerView);
        registerListeners();
    }

    /**
     * 初始化view
     */
    private void setupViews() {

        /*点击开启信号增强*/
        QfqFunctionUtil.setClickEvent(findViewById(R.id.enhancedSignalTv), this::openSignalBoost);

        /*点击连接*/
        QfqFunctionUtil.setClickEvent(findViewById(R.id.connectTv), SettingsLauncher::openPrimarySettings);

        // 创建一个 GradientDrawable 对象
        float dp = QfqDensityUtil.dip2px(getActivity(), 8);
        // The status panel gets rounded top corners only. setCornerRadii takes four x/y pairs
        // ordered top-left, top-right, bottom-right, bottom-left, so {dp,dp,dp,dp,0,0,0,0} rounds
        // just the top two by 8dp.
        GradientDrawable gd = new GradientDrawable();
        // 设置形状
        gd.setShape(GradientDrawable.RECTANGLE);
        // 设置颜色
        gd.setColor(Color.parseColor("#ffffffff"));
        //设置角半径
        gd.setCornerRadii(new float[]{dp, dp, dp, dp, 0, 0, 0, 0});

        View netflowStatePnl = findViewById(R.id.netflowStatePnl);
        // 将 GradientDrawable 应用到 View 的背景上
        netflowStatePnl.setBackground(gd);

        TextView netflowSpeedTestTV = createMenuItem("网络测速", R.drawable.wifi_icon_speed_measurement);
        TextView phoneAccelerateTV = createMenuItem("手机优化", R.drawable.wifi_icon_phone_acceleration);
        TextView garbageCleanTV = createMenuItem("清理垃圾", R.drawable.wifi_icon_garbage_clean);

        /*点击网络测速*/
        QfqFunctionUtil.setClickEvent(netflowSpeedTestTV, this::openSpeedTest);

        /*点击手机加速*/
        QfqFunctionUtil.setClickEvent(phoneAccelerateTV, this::openPhoneAccelerate);

        /*点击清理垃圾*/
        QfqFunctionUtil.setClickEvent(garbageCleanTV, this::openGarbageClean);

        // The tool panel mirrors the status panel, rounding only its bottom two corners.
        gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColor(Color.parseColor("#ffffffff"));
        gd.setCornerRadii(new float[]{0, 0, 0, 0, dp, dp, dp, dp});

        // Width 0 with weight 1 splits the row into three equal columns, and one params object is
        // shared by all three addView calls.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        LinearLayout netflowToolPnl = findViewById(R.id.netflowToolPnl);
        netflowToolPnl.setBackground(gd);
        netflowToolPnl.addView(netflowSpeedTestTV, layoutParams);
        netflowToolPnl.addView(phoneAccelerateTV, layoutParams);
        netflowToolPnl.addView(garbageCleanTV, layoutParams);
    }

    /**
     * 清理垃圾
     */
    private void openGarbageClean() {
        ActivityRouter.openJunkCleaner(getActivity());
    }

    /**
     * 手机加速
     */
    private void openPhoneAccelerate() {
        ActivityRouter.openPhoneAcceleration(getActivity());
    }

    /**
     * 网络测速
     */
    private void openSpeedTest() {
        WebNavigator.openSpeedTest(getActivity());
    }

    /**
     * 信号增强页
     */
    private void openSignalBoost() {
        ActivityRouter.openWiFiOptimizerDefault(getActivity());
    }

    @Override
    public void setStatusText(boolean enable, byte wifiState, String state) {
        TextView textView = findViewById(R.id.statusTv);
        // Any wifiState other than 4 shows the not-connected text. Only 4 shows the supplied state
        // string.
        textView.setText(wifiState != 4 ? "WiFi未连接" : state);
    }

    @Override
    public void showWifiStatus(byte connectState, String wifiName) {
        // Value 4 is the only state treated as connected here, and every view below branches on
        // this one flag.
        boolean connected = 4 == connectState;

        ImageView wifiStateIv = findViewById(R.id.wifiStateIv);
        wifiStateIv.setImageResource(connected ? R.drawable.wifi_icon_conn_success : R.drawable.wifi_icon_conn_error);

        TextView statusTv = findViewById(R.id.statusTv);
        statusTv.setText(connected ? wifiName : "WiFi未连接");
        // The name line is hidden only when the state is connected and the name is the platform's
        // unknown-SSID placeholder. For example, state 4 with "<unknown ssid>" gives GONE, and
        // state 4 with "MyNet" gives VISIBLE.
        statusTv.setVisibility(connected && "<unknown ssid>".equalsIgnoreCase(wifiName) ? View.GONE : View.VISIBLE);

        TextView descTv = findViewById(R.id.descTv);
        descTv.setText(connected ? "WiFi连接成功，安全保护中" : "连接WiFi获得更多服务");

        // Exactly one of the two action buttons is visible: signal boost when connected, and the
        // settings shortcut when not.
        findViewById(R.id.enhancedSignalTv).setVisibility(connected ? View.VISIBLE : View.GONE);
        findViewById(R.id.connectTv).setVisibility(connected ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setNetworkStatus(boolean enable, byte mobileNetState, String state) {
        TextView textView = findViewById(R.id.statusTv);
        // Writes the same statusTv as the other two hooks, so the latest callback wins.
        textView.setText(mobileNetState != 4 ? "WiFi未连接" : state);
    }
}
