/*
 * Tests the speed-up result page against stubbed server settings. With the native-feed switch off,
 * the page shows the score saved in MMKV. With the switch on, it starts ResultExActivity, which
 * opens with a close button and finishes on its own when no ad arrives.
 */
package cn.braretro.netflow.wifi.ui.optimize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.netflow.wifi.R;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.sdk2.ConfigManager;
import app.settings.ConfigService;
import app.settings.SdkManager;
import cn.braretro.netflow.wifi.WifiDevice;
import cn.braretro.netflow.wifi.ui.ex.ResultExActivity;

@RunWith(RobolectricTestRunner.class)
public class WiFiOptimizeResultActivityTest {

    /** The server's switches: only the speed-up's native feed switch, on or off. */
    private static void nativeFeedSwitch(boolean on) throws JSONException {
        JSONObject switches = new JSONObject().put("ShowWifiboostNativefeed", on);
        // Registers a config service whose fetchConfig answers at once with just this switch, so
        // the page sees no other server setting.
        SdkManager.getInstance().registerService(ConfigService.class, new ConfigManager() {
            @Override
            public void fetchConfig(ConfigJsonCallback callback) {
                callback.onResponse(switches);
            }
        });
    }

    @Test
    public void resultShowsTheSavedSpeedUpScore() throws JSONException {
        nativeFeedSwitch(false);
        // 27 is stored under the same MMKV key the speed-up page writes, so the text is expected
        // to carry 27 followed by a percent sign.
        MMKV.defaultMMKV().encode("1d04078fcad24d5e", 27);
        WiFiOptimizeResultActivity activity = Robolectric.buildActivity(WiFiOptimizeResultActivity.class).setup().get();
        assertEquals("网络提速27%", ((TextView) activity.findViewById(R.id.score_tv)).getText().toString());
    }

    @Test
    public void withTheNativeFeedSwitchOnAnAdPageFollowsAndClosesWhenNoAdComes() throws Exception {
        nativeFeedSwitch(true);
        WiFiOptimizeResultActivity result = Robolectric.buildActivity(WiFiOptimizeResultActivity.class).setup().get();
        // With the switch on, the first activity the result page starts is the ad page.
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(ResultExActivity.class.getName(), next.getComponent().getClassName());

        // The ad page is built from that intent, so it runs in the mode the result page asked for.
        ResultExActivity ad = Robolectric.buildActivity(ResultExActivity.class, next).setup().get();
        // full mode: the page waits for its ad with a close button
        assertTrue(ad.findViewById(R.id.iv_close).hasOnClickListeners());
        // Passes once the ad page finishes itself within waitUntil's 400 rounds.
        WifiDevice.waitUntil(ad::isFinishing);
    }
}
