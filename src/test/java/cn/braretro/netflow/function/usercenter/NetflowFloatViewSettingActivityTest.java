package cn.braretro.netflow.function.usercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import app.netflow.res.R;
import sdk.AdSdk;

@RunWith(RobolectricTestRunner.class)
public class NetflowFloatViewSettingActivityTest {

    @After
    public void tearDown() {
        // The overlay flag in ShadowSettings is static, so it is turned off again to keep later
        // tests starting without the permission.
        ShadowSettings.setCanDrawOverlays(false);
    }

    private static void allowBackgroundStarts() {
        Context app = RuntimeEnvironment.getApplication();
        // Grants the background-start permission by marking this package as ignoring battery
        // optimizations.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    @Test
    public void withBothPermissionsTheChosenPlaceIsKept() {
        ShadowSettings.setCanDrawOverlays(true);
        allowBackgroundStarts();
        NetflowFloatViewSettingActivity activity = Robolectric.buildActivity(NetflowFloatViewSettingActivity.class).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.grandPnl).getVisibility());
        RadioGroup places = activity.findViewById(R.id.rgs);
        assertEquals(View.VISIBLE, places.getVisibility());
        // With nothing chosen before, the screen checks the allRb option.
        assertEquals(R.id.allRb, places.getCheckedRadioButtonId());

        activity.findViewById(R.id.noneRb).performClick();
        // Choosing noneRb stores 3 both in the static AdSdk field and in MMKV.
        assertEquals(3, AdSdk.netflowOption);
        assertEquals(3, MMKV.defaultMMKV().decodeInt("netflow_setting_option"));
        activity.findViewById(R.id.allRb).performClick();
        // Switching back to allRb stores 1.
        assertEquals(1, MMKV.defaultMMKV().decodeInt("netflow_setting_option"));
    }

    @Test
    public void withoutPermissionsItAsksForBothAndTheButtonOpensTheAppsPermissionSettings() {
        // Neither permission is set here, and the overlay flag is off after the previous test's
        // tearDown.
        NetflowFloatViewSettingActivity activity = Robolectric.buildActivity(NetflowFloatViewSettingActivity.class).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.rgs).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.grandPnl).getVisibility());
        // The tip asks for both the overlay and background-popup permissions and mentions a
        // full-traffic reward for enabling the ball.
        assertEquals("请先授权【手机悬浮窗】和【后台弹出界面】权限, 打开流量球可获得手机全流量奖励特权",
                ((TextView) activity.findViewById(R.id.tipTv)).getText().toString());
        // the phone's settings app shows the app's details page
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        settingsApp.activityInfo.name = "com.android.settings.AppDetails";
        // Registering a resolver for the details intent lets the shadow package manager resolve
        // it, so the button's start is recorded.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(details, settingsApp);

        activity.findViewById(R.id.grandBtn).performClick();
        // The start is recorded on the application, so the intent is read from there.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals(details.getData(), opened.getData());
    }

    @Test
    public void withOnlyTheOverlayPermissionThePlacesShowAndTheTipAsksForBackgroundStarts() {
        ShadowSettings.setCanDrawOverlays(true);
        NetflowFloatViewSettingActivity activity = Robolectric.buildActivity(NetflowFloatViewSettingActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rgs).getVisibility());
        // With the overlay already allowed, the tip asks only for the background-popup permission
        // and says tapping the ball opens the app quickly.
        assertEquals("请先授权【后台弹出界面】权限, 点击流量球可快速打开应用",
                ((TextView) activity.findViewById(R.id.tipTv)).getText().toString());
    }
}
