/*
 * Checks BaseActivity against Android 8.0's refusal of translucent activities with a fixed
 * orientation. PlainActivity only gives BaseActivity a layout; the test fakes SDK_INT as O,
 * applies a translucent theme, forces portrait into the activity's ActivityInfo, and records the
 * orientation a context-available listener sees during create.
 */
package cn.braretro.content.base_abstract;

import static org.junit.Assert.assertEquals;

import android.content.pm.ActivityInfo;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import cn.braretro.content.R;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class PlainActivity extends BaseActivity {
        @Override
        public int getLayoutResId() {
            return R.layout.junk_screen;
        }
    }

    @Test
    public void onAndroid8ATranslucentPageDropsItsFixedOrientationBeforeTheSystemChecksIt() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is overwritten by reflection; the finally block puts the real level back so
        // later tests are not affected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.O);
        try {
            ActivityController<PlainActivity> controller = Robolectric.buildActivity(PlainActivity.class);
            // The activity is taken before create, so its theme and ActivityInfo can be changed
            // before onCreate runs.
            PlainActivity page = controller.get();
            page.setTheme(R.style.QfqDialogTranslucentTheme);
            // The listener reads this same ActivityInfo object, so any change BaseActivity makes
            // to it is visible there.
            ActivityInfo info = ReflectionHelpers.getField(page, "mActivityInfo");
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            // Android 8.0 throws at the start of Activity.onCreate for a translucent page with a
            // fixed orientation; this listener runs inside super.onCreate just before that point.
            int[] seen = {Integer.MIN_VALUE};
            page.addOnContextAvailableListener(context -> seen[0] = info.screenOrientation);
            controller.create();
            // MIN_VALUE would mean the listener never ran; UNSPECIFIED means BaseActivity cleared
            // portrait before that point of super.onCreate.
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, seen[0]);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
