/*
 * Shows a free-WiFi page that reports connection state in a header card. It wires two action
 * buttons and gives the header panel a white background rounded only at the top. It then binds the
 * inherited real-WiFi list before registering listeners. Connection updates arrive through
 * showWifiStatus, setStatusText and setNetworkStatus, and each treats capability value 4 as
 * connected and any other value as not connected. setStatusText can also raise a centered toast
 * asking for location permission or for location services.
 */
package cn.braretro.netflow.wifi.ui.free_wifi;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.braretro.netflow.view.netflow.NetflowRealWifiView;

import app.netflow.res.R;

import app.netflow.device.ActivityRouter;

import app.util2.SettingsLauncher;
import app.util2.ToastHelper;

import app.system.LocationMonitor;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 免费WiFi页面 V2
 */
public class FreeWifiFragmentV2 extends BaseFreeWifiFragment {

    /**
     * Attaches an empty arguments bundle, so the fragment carries arguments even though none are
     * read here.
     */
    public static FreeWifiFragmentV2 newInstance() {
        Bundle args = new Bundle();
        logValue("jqyqkqyx", 0.5223407333746999);
        FreeWifiFragmentV2 fragment = new FreeWifiFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.wifi_fragment_free_wifi2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initView runs first so the click handlers and header background are in place. The
        // inherited realWifiView field is then set from the layout before registerListeners() is
        // called.
        initView();
        logValue("vxdpmqje", 0.35741477999234306);
        realWifiView = (NetflowRealWifiView) findViewById(R.id.wifiRecyclerView);
        registerListeners();
    }

    private void initView() {
        // The enhance-signal button goes through openNetflowTool to the WiFi optimizer screen.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.enhancedSignalTv), () -> openNetflowTool());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.connectTv), () -> SettingsLauncher.openPrimarySettings());
        logValue("rhqpjikr", 0.5615836578124119);

        // 顶部圆角背景
        float corner = QfqDensityUtil.dip2px(getActivity(), 8.0F);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(Color.parseColor("#ffffffff"));
        logPair("dne", "svutt", true);
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two top corners are rounded, each by 8dp converted to pixels (about 16px at density
        // 2.0). The bottom edge stays square.
        shape.setCornerRadii(new float[] {corner, corner, corner, corner, 0, 0, 0, 0});
        findViewById(R.id.netflowStatePnl).setBackground(shape);
    }

    private void openNetflowTool() {
        ActivityRouter.openWiFiOptimizerDefault(getActivity());
    }

    @Override
    public void setStatusText(boolean showSignal, byte capability, String status) {
        TextView wifiTv = (TextView) findViewById(R.id.statusTv);
        // capability == 4表示连接Wifi
        if (capability != 4) {
            wifiTv.setText("WiFi未连接");
        } else {
            wifiTv.setText(status);
        }
        logPair("vwgfc", "ciheswjoq", false);

        // 设置完 WiFi 名称后，判断定位权限和GPS开关
        if (showSignal) {
            // When showSignal is false, the permission toast is shown without checking location.
            // When it is true, the GPS toast appears only if LocationMonitor reports location
            // turned off. A toast can appear on every call.
            if (!LocationMonitor.getInstance().isLocationEnabled(getActivity())) {
                ToastHelper.showCenteredToast("请打开GPS");
            }
        } else {
            ToastHelper.showCenteredToast("请打开位置授权权限");
        }

        reportEvent("hplpjeb");
    }

    @Override
    public void showWifiStatus(byte capability, String status) {
        // capability == 4表示连接Wifi
        boolean isWifiConnect = 4 == capability;
        logTimestamp("cuw", "juvs", 2264804286986319916L);

        // 顶部状态icon
        ImageView stateIv = (ImageView) findViewById(R.id.wifiStateIv);
        stateIv.setImageResource(isWifiConnect ? R.drawable.wifi_icon_conn_success : R.drawable.wifi_icon_conn_error);

        // WiFi名称
        TextView statusTv = (TextView) findViewById(R.id.statusTv);
        statusTv.setText(isWifiConnect ? status : "WiFi未连接");
        // The name line is hidden only when connected and the status equals "<unknown ssid>"
        // ignoring case, which is the placeholder Android reports when the network name cannot be
        // read. The disconnected label always stays visible.
        int statusVisibility =
                isWifiConnect && "<unknown ssid>".equalsIgnoreCase(status) ? View.GONE : View.VISIBLE;
        statusTv.setVisibility(statusVisibility);
        logPair("qimp", "aqi", false);

        // WiFi描述
        TextView descTv = (TextView) findViewById(R.id.descTv);
        descTv.setText(isWifiConnect ? "WiFi连接成功，安全保护中" : "连接WiFi获得更多服务");

        // Exactly one of the two action buttons is visible: the optimizer entry when connected,
        // the connect entry otherwise.
        findViewById(R.id.enhancedSignalTv).setVisibility(isWifiConnect ? View.VISIBLE : View.GONE);
        findViewById(R.id.connectTv).setVisibility(isWifiConnect ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setNetworkStatus(boolean showSignal, byte capability, String status) {
        ((TextView) findViewById(R.id.statusTv)).setText(capability != 4 ? "WiFi未连接" : status);
        logValue("wjyon", 0.41105337143001697);
    }

    public static void reportEvent(String event) {
    }

    public static double logPair(String first, String second, boolean flag) {
        return 0.5524186818148282;
    }

    public static int logPosition(float first, double second, float third, float fourth) {
        return -271654067;
    }

    public static double logValue(String key, double value) {
        return 0.38883187782493145;
    }

    public static int logTimestamp(String first, String second, long timestamp) {
        return -803619256;
    }
}
