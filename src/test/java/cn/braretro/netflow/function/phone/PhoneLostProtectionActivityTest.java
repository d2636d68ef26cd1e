package cn.braretro.netflow.function.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import app.res.R;

@RunWith(RobolectricTestRunner.class)
public class PhoneLostProtectionActivityTest {

    @Test
    public void usageAccessRowOpensSettingsAndTurnsFixedOnReturn() {
        Context app = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Denied before the activity is built, so the first check of the permission fails.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_IGNORED);
        ActivityController<PhoneLostProtectionActivity> controller = Robolectric.buildActivity(PhoneLostProtectionActivity.class).setup();
        PhoneLostProtectionActivity activity = controller.get();
        LinearLayout rows = activity.findViewById(R.id.contentPnl);
        TextView state = rows.getChildAt(0).findViewById(R.id.moreTv);
        assertEquals("1项 待开启", ((TextView) activity.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("待修复", state.getText().toString());

        rows.getChildAt(0).performClick();
        // The settings intent is read from the application's queue, as that is where this start is
        // recorded.
        Intent settings = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());

        // The permission is granted while the activity is still running, standing for the user
        // enabling it in settings.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), activity.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        // The screen rereads the permission on resume; without this pause and resume, both labels
        // would stay unchanged.
        controller.pause().resume();
        assertEquals("已修复", state.getText().toString());
        assertEquals("0项 待开启", ((TextView) activity.findViewById(R.id.titleTv)).getText().toString());
    }
}
