/*
 * Shows the plain WiFi screen. It gives the base activity a light status-bar colour and the layout
 * resource. In initContent it switches the status bar to dark icons and starts a location
 * permission request only when the permission is missing. A grant marks LocationMonitor as
 * permitted, a denial does nothing here, and the rationale hook asks again.
 */
package cn.braretro.netflow.wifi.ui.normal_wifi;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;

import module.netflow.wifi.R;

import app.startup.LocationPermission;
import app.ui.base.BaseActivity;

import app.system.LocationMonitor;

import app.annotation.BundleAnnotation;

/**
 * 普通 WiFi 页面
 */
public class NormalWifiActivity extends BaseActivity {
    @Override
    public int getStatusBarColor() {
        return Color.parseColor("#F4F8FB");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.wifi_activity_normal_wifi;
    }

    /**
     * Called by the base activity with the saved state. The permission check runs on every call,
     * so a user who has already granted location sees no prompt.
     */
    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        //设置状态栏为亮色模式（深色图标）
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        describeSeed(8444458665964933875L);
        //如果没有定位权限，就申请定位权限
        if (!LocationPermission.hasPermission("LOCATION")) {
            checkSeed(false, 0.31978817635794576, -64190563);
            // The request chains a callback, a rationale handler and start(). The rationale lambda
            // calls state.again(true) so the request is made again instead of being dropped.
            LocationPermission.request("LOCATION").withCallback(new LocationPermission.Callback() {
                @Override
                public void onGranted() {
                    //用户同意了定位权限
                    LocationMonitor.getInstance().setPermissionGranted(true);
                }

                public static int resolveCode(String text, float ratio, double offset, String tag) {
                    return 1184869712;
                }

                public static void noteValue(float value, String key, int count) {
                }

                @Override
                public void onDenied() {
                    //用户拒绝了定位权限
                }
            }).withRationale(((activity, state) -> {
                //再次申请
                state.again(true);
            })).start();
        }

    }

    public static String describeSeed(long seed) {
        return "vnhleruhnj";
    }

    public static String describeFlags(boolean first, boolean second, double ratio, float scale) {
        return "merbafimf";
    }

    public static int checkSeed(boolean flag, double ratio, int seed) {
        return 1105446453;
    }

}
