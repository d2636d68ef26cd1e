/*
 * Tests that a free-Wi-Fi tab shown without location permission opens the system permission prompt
 * the first time it is shown, and not when it is shown again soon after.
 */
package cn.braretro.netflow.wifi.ui.free_wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.UtilsTransActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.braretro.netflow.wifi.MainScreen;
import wifi.modules.FreeWifiV1Module;

@RunWith(RobolectricTestRunner.class)
public class BaseFreeWifiFragmentTest {

    /**
     * Each call builds a new tab in a new host, lets 400 ms of main-looper time pass, and returns
     * the next activity the application started, or null if none was started.
     */
    private static Intent tabShownAsksFor() {
        MainScreen.tab(new FreeWifiV1Module().createFragment());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void withoutLocationTheTabAsksOnceAndThenNotForTwoHours() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the system's permission prompt is opened through utilcode's page
        assertEquals(UtilsTransActivity.class.getName(), tabShownAsksFor().getComponent().getClassName());
        // A second tab a moment later starts nothing, since the two-hour wait named in the test
        // has not passed.
        assertNull(tabShownAsksFor());
    }
}
