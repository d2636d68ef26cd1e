/*
 * Checks the RAM boost flow after the controller is set with update(false, true, false). On
 * creation, ScanRamActivity stores a LAST_SPEED_UP time in MMKV. After ten seconds of looper time
 * it shows the speeding-up status and starts SuccessActivity with the finished status text. Before
 * each test, setup initialises the utility library, registers a SessionService provider with
 * SdkManager and fakes 3 GiB of 4 GiB memory in use.
 */
package cn.braretro.netflow.cleaner.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import ad.helper.ServiceLocator;
import app.sdk2.SdkInfoProvider;
import app.settings.SdkManager;
import app.settings.SessionService;
import cleaner.module.res.R;
import cn.braretro.netflow.cleaner.SuccessActivity;

/**
 * A plain Application replaces the app's own application class, so setUp does by hand the
 * initialisation this test relies on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanRamActivityTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // The session service is registered before any activity is built, since setUp runs ahead
        // of each test.
        SdkManager.getInstance().registerService(SessionService.class, new SdkInfoProvider());
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = 4L << 30;
        info.availMem = 1L << 30;
        shadowOf(am).setMemoryInfo(info);
    }

    @Test
    public void boostScansSpeedsUpAndOpensTheSuccessScreen() {
        ServiceLocator.getController().update(false, true, false);
        ScanRamActivity activity = Robolectric.buildActivity(ScanRamActivity.class).setup().get();
        // A stored time above the default of 0 shows that creating the activity alone recorded the
        // speed-up.
        assertTrue(MMKV.defaultMMKV().decodeLong("LAST_SPEED_UP", 0L) > 0);

        // idleFor moves the looper clock ahead and runs everything due within ten seconds,
        // including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("正在加速", ((TextView) activity.findViewById(R.id.tv_status)).getText().toString());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("优化完成", next.getStringExtra(SuccessActivity.EXTRA_STATUS_TEXT));
    }
}
