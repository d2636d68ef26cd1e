/*
 * Relays location and network monitor callbacks to three abstract display hooks, and asks for the
 * location permission when the fragment becomes visible. registerListeners subscribes one listener
 * per monitor channel, and onDestroy removes whichever of them were created. Each relay drops
 * events after the fragment is destroyed and runs its hook on the UI thread. Automatic prompts are
 * limited by a per-instance flag and a two-hour cooldown stored in preferences.
 */
package cn.braretro.netflow.wifi.ui.free_wifi;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import cn.braretro.netflow.view.netflow.NetflowFakeWifiView;
import cn.braretro.netflow.view.netflow.NetflowRealWifiView;
import cn.braretro.netflow.wifi.widget.permission_tip.LocationPermissionTipView;

import app.startup.LocationPermission;
import app.ui.base.BaseFragment;

import app.netflow.device.NetworkMonitor;

import app.util2.ToastHelper;

import app.system.LocationMonitor;

import app.settings.SdkManager;

import vch.qqf.common.utils.QfqPreferencesUtil;

public abstract class BaseFreeWifiFragment extends BaseFragment {
    private LocationMonitor.StateListener wifiListener;
    private LocationMonitor.LocationListener connectListener;

    public NetflowRealWifiView realWifiView;
    public NetflowFakeWifiView fakeWifiView;
    private NetworkMonitor.NetworkListener stateListener;

    public abstract void showWifiStatus(byte connectState, String wifiName);

    public abstract void setNetworkStatus(boolean enable, byte mobileNetState, String state);

    public abstract void setStatusText(boolean enable, byte wifiState, String state);

    /**
     * Set on the first prompt and never cleared, so each fragment instance prompts automatically
     * at most once.
     */
    private boolean permissionRequested = false;

    private void requestLocationPermission() {
        // Checked again because this runs 300 ms after onFragmentVisible, and by then the user may
        // have left the fragment or granted access.
        if (!permissionRequested && !LocationPermission.hasPermission("LOCATION") && visible) {
            permissionRequested = true;
            LocationPermissionTipView.show(getActivity());
            // Both outcomes hide the tip view shown just above, but only a grant updates the
            // monitor's flag. The rationale step just asks again.
            LocationPermission.with("LOCATION")
                    .setCallback(new LocationPermission.PermissionCallback() {

                        @Override
                        public void onGranted() {
                            LocationPermissionTipView.hide(getActivity());
                            LocationMonitor.getInstance().setPermissionGranted(true);
                        }

                        @Override
                        public void onDenied() {
                            LocationPermissionTipView.hide(getActivity());
                        }
                    })
                    .setRationaleHandler((activity, chain) -> chain.again(true))
                    .start();
            // 2 小时内不再自动请求
            QfqPreferencesUtil.putLong(getApplicationContext(), "next_request_location_permission_expired_time", System.currentTimeMillis() + 7200000L);
        }
    }

    /**
     * Drops events once the fragment is destroyed. Otherwise it posts the hook to the UI thread,
     * so subclasses can update views whatever thread the monitor calls from.
     */
    private void dispatchWifiStatus(byte connectState, String wifiName) {
        if (isFragmentDestory()) {
            return;
        }
        getActivity().runOnUiThread(() -> showWifiStatus(connectState, wifiName));
    }

    private void dispatchNetworkState(boolean enable, byte state, String wifiName) {
        if (isFragmentDestory()) {
            return;
        }
        getActivity().runOnUiThread(() -> setNetworkStatus(enable, state, wifiName));
    }

    /**
     * After running the hook, shows a toast. It asks the user to turn on GPS when enable is true
     * but location is off, and to grant the permission when enable is false.
     */
    private void dispatchWifiResult(boolean enable, byte wifiState, String state) {
        if (isFragmentDestory()) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            setStatusText(enable, wifiState, state);
            if (enable) {
                if (!LocationMonitor.getInstance().isLocationEnabled(getActivity())) {
                    ToastHelper.showCenteredToast("请打开GPS");
                }
            } else {
                ToastHelper.showCenteredToast("请打开位置授权权限");
            }
        });
    }

    /**
     * The null checks let a subclass that never called registerListeners still be destroyed
     * without touching the monitors.
     */
    @Override
    public void onDestroy() {
        //移除监听
        if (connectListener != null) {
            LocationMonitor.getInstance().removeLocationListener(connectListener);
        }
        if (stateListener != null) {
            NetworkMonitor.getInstance().removeListener(stateListener);
        }
        if (wifiListener != null) {
            LocationMonitor.getInstance().removeStateListener(wifiListener);
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            // Synced on every show, so a grant made elsewhere, such as in system settings, is
            // picked up.
            LocationMonitor.getInstance().setPermissionGranted(LocationPermission.hasPermission("LOCATION"));
            //请求权限
            if (handler != null && !permissionRequested) {
                if (!LocationPermission.hasPermission("LOCATION") && SdkManager.getSessionService().isSessionValid() && System.currentTimeMillis() >= QfqPreferencesUtil.getLong(getApplicationContext(), "next_request_location_permission_expired_time")) {
                    handler.postDelayed(this::requestLocationPermission, 300L);
                }
            }
        }
    }

    /**
     * The fields keep the exact listener instances that onDestroy must remove.
     */
    public void registerListeners() {
        stateListener = this::dispatchWifiStatus;
        connectListener = this::dispatchNetworkState;
        wifiListener = this::dispatchWifiResult;
        LocationMonitor.getInstance().addStateListener(wifiListener);
        LocationMonitor.getInstance().addLocationListener(connectListener);
        NetworkMonitor.getInstance().addListener(stateListener);
    }

    /**
     * setBounds to the drawable's minimum size is required, because setCompoundDrawables, unlike
     * its WithIntrinsicBounds variant, draws nothing without bounds.
     */
    public TextView createMenuItem(String text, int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TextView textView = new TextView(getApplicationContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#575757"));
        textView.setCompoundDrawables(null, drawable, null, null);
        return textView;
    }
}
