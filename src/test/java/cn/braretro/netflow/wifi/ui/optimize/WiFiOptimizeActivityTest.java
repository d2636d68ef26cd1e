/*
 * Tests that the main screen, after its splash, opens the Wi-Fi speed-up page, and that the page,
 * once visible, saves a score in MMKV and shows the same score in its result view.
 */
package cn.braretro.netflow.wifi.ui.optimize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.netflow.wifi.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.braretro.netflow.wifi.MainScreen;
import cn.braretro.netflow.wifi.WifiDevice;

@RunWith(RobolectricTestRunner.class)
public class WiFiOptimizeActivityTest {

    @Test
    public void mainScreenOpensTheSpeedUpWhichSavesAndShowsItsScore() throws InterruptedException {
        // Waits up to 200 rounds for the main screen to start the speed-up page; a null intent
        // fails the assertion below.
        Intent intent = MainScreen.afterSplash().started(WiFiOptimizeActivity.class);
        assertNotNull("the main screen opened no speed-up", intent);

        // The page is built from the very intent the main screen started it with.
        WiFiOptimizeActivity activity = Robolectric.buildActivity(WiFiOptimizeActivity.class, intent).setup().get();
        // The window is made visible first, because waitUntil only advances time and does not show
        // it.
        WifiDevice.onScreen(activity);
        View result = activity.findViewById(R.id.result_ll);
        WifiDevice.waitUntil(() -> result.getVisibility() == View.VISIBLE);

        int score = MMKV.defaultMMKV().decodeInt("1d04078fcad24d5e");
        // The saved score must lie between 12 and 38 inclusive; on failure, the message gives the
        // value.
        assertTrue(String.valueOf(score), score >= 12 && score <= 38);
        assertEquals("网络提速" + score + "%", ((TextView) activity.findViewById(R.id.score_tv)).getText().toString());
    }
}
