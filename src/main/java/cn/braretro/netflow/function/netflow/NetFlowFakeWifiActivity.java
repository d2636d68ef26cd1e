/*
 * Shows its layout and, on entry, requests location permission if it is not held. Once granted, it
 * marks LocationMonitor as having the permission.
 */
package cn.braretro.netflow.function.netflow;

import android.os.Bundle;

import androidx.annotation.Nullable;

import resources.netflow.generated.R;

import app.startup.LocationPermission;
import app.ui.base.BaseActivity;

import app.system.LocationMonitor;

import app.annotation.BundleAnnotation;

public class NetFlowFakeWifiActivity extends BaseActivity {
    @Override
    public int getContentLayoutId() {
        return R.layout.netflow_activity_fake_wifi;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        // If the permission is already held, nothing is requested and LocationMonitor is not
        // updated here.
        if (!LocationPermission.hasPermission("LOCATION")) {
            LocationPermission.request("LOCATION")
                    .withCallback(new LocationPermission.GrantListener() {
                        @Override
                        public void onGranted() {
                            LocationMonitor.getInstance().setPermissionGranted(true);
                        }

                        // A denial is ignored; the screen stays as it is.
                        @Override
                        public void onDenied() {

                        }
                    })
                    .withRationale((activity, permission2Rationale) -> {
                        // The rationale step is answered immediately with again(true), and no
                        // explanation UI is shown here.
                        permission2Rationale.again(true);
                    })
                    .show();
        }
    }
}
