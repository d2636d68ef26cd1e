/*
 * Tests the static checks and the two request builders of LocationPermission against permissions
 * and app-ops set on Robolectric's shadows. Utils.init binds the utilcode library to this test's
 * application before each test. Once a group is granted, a request answers straight away. The
 * recorded calls list is therefore checked right after request or start returns, with no looper
 * idling.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationPermissionTest {

    @Before
    public void useThisTestsApplication() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Both call styles record into one list as "granted" or "denied", so the order of entries
     * shows the order of answers.
     */
    private static LocationPermission.Callback recorder(List<String> calls) {
        return new LocationPermission.PermissionListener() {
            @Override public void onGranted() { calls.add("granted"); }
            @Override public void onDenied() { calls.add("denied"); }
        };
    }

    @Test
    public void aGrantedGroupAnswersAtOnceInBothCallStyles() {
        Application app = RuntimeEnvironment.getApplication();
        // Before any grant the LOCATION group reports false; after the grant below it must report
        // true.
        assertFalse(LocationPermission.hasPermission("LOCATION"));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        assertTrue(LocationPermission.hasPermission("LOCATION"));

        List<String> calls = new ArrayList<>();
        // The listener must be answered during request itself, since calls is checked later with
        // no looper idling in between.
        LocationPermission.of("LOCATION").withListener(recorder(calls)).withRetry((activity, chain) -> chain.again(true)).request();
        LocationPermission.forPermission("CALENDAR").request(new LocationPermission.GrantCallback() {
            @Override public void onGranted() { calls.add("granted"); }
            @Override public void onDenied() { calls.add("denied"); }
        }).withRationale((activity, chain) -> chain.again(true)).start();
        // Two entries, one per call style, and both granted: LOCATION through of, withListener and
        // request, and CALENDAR through forPermission, request and start.
        assertEquals(2, calls.size());
        assertEquals("granted", calls.get(0));
        assertEquals("granted", calls.get(1));
    }

    @Test
    public void usageAccessFollowsTheAppOp() {
        Application app = RuntimeEnvironment.getApplication();
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // For this app's uid and package, MODE_IGNORED must make hasPackageUsageInfo false and
        // MODE_ALLOWED must make it true.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertFalse(LocationPermission.hasPackageUsageInfo());
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertTrue(LocationPermission.hasPackageUsageInfo());

        List<String> calls = new ArrayList<>();
        // With usage access allowed, requestPermission answers granted at once; its second
        // argument is passed as null.
        LocationPermission.requestPermission(recorder(calls), null);
        assertEquals("granted", calls.get(0));
    }
}
