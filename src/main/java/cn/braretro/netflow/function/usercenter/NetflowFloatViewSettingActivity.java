/*
 * Shows a settings screen for the floating traffic ball that adapts to two permissions: showing a
 * floating window and popping up screens from the background. On every resume, and after each
 * in-app permission request, refreshPermissionUi derives a reason code. From it the screen shows
 * or hides the option group and the grant panel, and rebuilds the tip text. The chosen option is
 * kept in the static AdSdk.netflowOption and in the default MMKV store. Moving into or out of the
 * "none" option triggers side effects.
 */
package cn.braretro.netflow.function.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.netflow.res.R;

import app.startup.LocationPermission;
import app.ui.base.BaseActivity;

import sdk.AdSdk;

import app.util2.SettingsLauncher;

import hub.AppUsageHub;

import app.system.AppStatusHolder;

import usage.UsageEvent;

public class NetflowFloatViewSettingActivity extends BaseActivity {

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_netflow_float_view_setting;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Only the button is hidden; a netflowOption of 2 still makes refreshPermissionUi check
        // appRb.
        if(AdSdk.shouldHideAppOption()) {
            findViewById(R.id.appRb).setVisibility(View.GONE);
        }
    }

    private void refreshPermissionUi() {
        //1.floatView permission missing
        //2.background popup permission missing
        //3.both missing
        int reason = 0;
        // A missing float permission alone gives 1, a missing background permission turns that
        // into 3 or gives 2 on its own, and both granted leaves 0.
        if (!LocationPermission.hasFloatPermission()) {
            reason = 1;
        }
        if (!LocationPermission.hasBackgroundPermission()) {
            if(reason == 1) {
                reason = 3;
            } else {
                reason = 2;
            }
        }
        // Options stay usable whenever the float permission is granted (0 or 2), and the grant
        // panel shows whenever anything is missing.
        boolean showOptions = (reason == 0 || reason == 2);
        RadioGroup rgs = findViewById(R.id.rgs);
        rgs.setVisibility(showOptions ? View.VISIBLE : View.GONE);
        findViewById(R.id.grandPnl).setVisibility(reason == 0 ? View.GONE : View.VISIBLE);

        if (reason != 0) {
            // The tip names the missing permission, joins both names for 3, and ends with one
            // benefit line for 2 and another for 1 or 3.
            String tip = "请先授权";
            if (reason == 1 || reason == 3) {
                tip += "【手机悬浮窗】";
            }
            if (reason == 3) {
                tip += "和";
            }
            if (reason == 2 || reason == 3) {
                tip += "【后台弹出界面】";
            }
            if (reason == 2) {
                tip += "权限, 点击流量球可快速打开应用";
            } else {
                tip += "权限, 打开流量球可获得手机全流量奖励特权";
            }
            ((TextView)(findViewById(R.id.tipTv))).setText(tip);
        }

        // The listener is attached before rgs.check, so the initial check can fire it and store
        // the current option.
        if (showOptions) {
            // options: 1 = all, 2 = app, 3 = none
            rgs.setOnCheckedChangeListener((group, checkedId) -> {
                if (checkedId == R.id.allRb) {
                    AdSdk.netflowOption = 1;
                } else if (checkedId == R.id.appRb) {
                    AdSdk.netflowOption = 2;
                } else if (checkedId == R.id.noneRb) {
                    AdSdk.netflowOption = 3;
                }
                // preOption is the value stored before this change: 3 then 1 posts a UsageEvent
                // and refreshes AppStatusHolder, 1 then 3 only refreshes, and 1 then 2 just saves.
                int preOption = MMKV.defaultMMKV().decodeInt("netflow_setting_option");
                if (3 == preOption && AdSdk.netflowOption != 3) {
                    AppUsageHub.getInstance().postEvent(new UsageEvent(""));
                }
                // Saving must come after preOption is read, or the comparisons above would see the
                // new value.
                MMKV.defaultMMKV().encode("netflow_setting_option", AdSdk.netflowOption);
                if(3 == preOption
                || (1 == preOption || 2 == preOption) && AdSdk.netflowOption == 3) {
                    AppStatusHolder.getInstance().refresh();
                }
            });
            // Option 3 and option 2 map to their own buttons; any other value checks allRb.
            rgs.check(AdSdk.netflowOption == 3 ? R.id.noneRb : (AdSdk.netflowOption == 2 ? R.id.appRb : R.id.allRb));
        }
        if (reason != 0) {
            // Copied into a final local because reason is reassigned and the lambda cannot capture
            // it.
            final int fReason = reason;
            findViewById(R.id.grandBtn).setOnClickListener(view -> {
                // Only reason 1 goes through the in-app request; reasons 2 and 3 both open
                // notification settings. Granted or denied, the callback reapplies settings so the
                // screen shows the new state.
                if(fReason == 1) {
                    LocationPermission.request(new LocationPermission.Callback() {
                        @Override
                        public void onGranted() {
                            refreshActivity(NetflowFloatViewSettingActivity.this);
                        }

                        @Override
                        public void onDenied() {
                            refreshActivity(NetflowFloatViewSettingActivity.this);
                        }
                    });
                    return;
                }

                SettingsLauncher.openNotificationSettings();
            });
        }
    }

    /**
     * Static entry point that lets the anonymous permission callback reach the private refresh.
     */
    public static void refreshActivity(NetflowFloatViewSettingActivity activity) {
        activity.reapplySettings();
    }

    /**
     * Reinitialises AdSdk with the application context and enables it before the permission UI is
     * redrawn.
     */
    private void reapplySettings() {
        AdSdk.initWithContext(getApplicationContext());
        AdSdk.setEnabledFlag(true);
        refreshPermissionUi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permissions can change in system settings while the screen is away, so the UI is
        // recomputed on every resume rather than once in initContent.
        refreshPermissionUi();
    }
}
