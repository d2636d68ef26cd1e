/*
 * Hosts the free-WiFi layout with a transparent status bar and no top padding, and on start asks
 * for the location permission if it is missing. A grant marks the permission in the location
 * monitor, a denial does nothing here, and the rationale handler asks again through
 * chain.again(true).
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

public class FreeWifiActivity extends BaseActivity {

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_free_wifi;
    }

    @Override
    public boolean shouldApplyTopPadding() {
        return false;
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        // Checked first so a user who has already granted access is not prompted every time the
        // activity starts.
        if (!LocationPermission.hasPermission("LOCATION")) {
            LocationPermission.with("LOCATION")
                    .setCallback(new LocationPermission.PermissionCallback() {

                        @Override
                        public void onGranted() {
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
