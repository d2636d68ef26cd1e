/*
 * Drives the safety-check tool on the free Wi-Fi tab through to its result screen under
 * Robolectric. A click on the tool must start WifiRiskActivity, and the test then builds that
 * activity from the same intent and follows it until its result view is visible.
 */
package cn.braretro.netflow.wifi.ui.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.netflow.wifi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.braretro.netflow.wifi.MainScreen;
import cn.braretro.netflow.wifi.WifiDevice;
import wifi.modules.FreeWifiV6Module;

@RunWith(RobolectricTestRunner.class)
public class WifiRiskActivityTest {

    @Test
    public void freeWifiToolRunsTheSafetyCheckToItsResult() throws InterruptedException {
        WifiDevice.locationOn();
        WifiDevice.connectedTo("Home", "00:00:00:00:00:02");
        FragmentActivity tab = MainScreen.tab(new FreeWifiV6Module().createFragment());
        MainScreen.tool(tab, "安全检测").performClick();
        Intent intent = shadowOf(tab).getNextStartedActivity();
        assertEquals(WifiRiskActivity.class.getName(), intent.getComponent().getClassName());

        WifiRiskActivity check = Robolectric.buildActivity(WifiRiskActivity.class, intent).setup().get();
        // While the check runs, the activity refuses back navigation. Back is asserted again once
        // the result view is visible, so the test pins the moment when going back becomes allowed.
        assertFalse(check.canGoBack());
        WifiDevice.onScreen(check);
        View result = check.findViewById(R.id.result_ll);
        // The wait ends only when the result container turns VISIBLE, so a check that never
        // finishes fails here, before the second back assertion.
        WifiDevice.waitUntil(() -> result.getVisibility() == View.VISIBLE);
        assertTrue(check.canGoBack());
    }
}
