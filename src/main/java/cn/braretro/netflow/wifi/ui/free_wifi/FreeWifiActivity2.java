/*
 * Same flow as the other free-WiFi activity but inflating activity_free_wifi2: a transparent
 * status bar, no top padding, and a location permission request at start when it is missing. Only
 * a grant has an effect, setting the location monitor's permission flag, and the rationale step
 * simply asks again.
 */
package cn.braretro.netflow.wifi.ui.free_wifi;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import main.netflow.res.R;

import app.startup.LocationPermission;
import app.ui.base.BaseActivity;

import app.system.LocationMonitor;

import app.annotation.BundleAnnotation;

public class FreeWifiActivity2 extends BaseActivity {

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_free_wifi2;
    }

    @Override
    public boolean shouldApplyTopPadding() {
        return false;
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        if (!LocationPermission.hasPermission("LOCATION")) {
            LocationPermission.with("LOCATION")
                    .setCallback(new LocationPermission.PermissionCallback() {

                        @Override
                        public void onGranted() {
                            // Updates the monitor at once instead of waiting for a later
                            // hasPermission check to sync the flag.
                            LocationMonitor.getInstance().setPermissionGranted(true);
                        }

                        @Override
                        public void onDenied() {
                        }
                    })
                    .setRationaleHandler((activity, chain) -> chain.again(true))
                    .start();
        }
    }

}
