/*
 * Tests the page for the connected Wi-Fi: it shows the network's name, its connection status and
 * its signal, it shows a live speed fed by the traffic monitor, and two panels open the speed-test
 * and phone-info pages by address. A second case on mobile data checks the not-connected status.
 */
package cn.braretro.netflow.wifi.ui.normal_wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrafficStats;

import app.system.TrafficMonitor;
import cn.braretro.netflow.wifi.WifiDevice;
import module.netflow.wifi.R;

@RunWith(RobolectricTestRunner.class)
public class NormalWifiActivityTest {

    @Before
    public void setUp() {
        WifiDevice.locationOn();
    }

    /**
     * Each panel holds its own titleTv, so the lookup goes through the panel's id first.
     */
    private static String text(View root, int panel) {
        return ((TextView) root.findViewById(panel).findViewById(R.id.titleTv)).getText().toString();
    }

    @Test
    public void wifiPageShowsTheNetworkItsLiveSpeedAndOpensTheSpeedTest() {
        // The SSID is passed without quotes; the page is expected to show it the same way.
        WifiDevice.connectedTo("Home", "00:00:00:00:00:02");
        NormalWifiActivity activity = Robolectric.buildActivity(NormalWifiActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();

        assertEquals("Home", ((TextView) activity.findViewById(R.id.ssidTv)).getText().toString());
        assertEquals("已连接", ((TextView) activity.findViewById(R.id.statusTv)).getText().toString());
        // The test accepts any signal percentage from 95 to 100.
        assertTrue(text(root, R.id.signalPnl).matches("(9[5-9]|100)%"));

        // the main screen ticks the traffic monitor once a second
        ShadowTrafficStats.setTotalRxBytes(5_000_000);
        // The first reading sets a baseline of 5 000 000 received bytes.
        TrafficMonitor.getInstance().updateAndNotify();
        // 3 × 1024 = 3072 bytes since the baseline, shown as 3 KB/s.
        ShadowTrafficStats.setTotalRxBytes(5_000_000 + 3 * 1024);
        TrafficMonitor.getInstance().updateAndNotify();
        // Idled so the page's update reaches the speed panel before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3 KB/s", text(root, R.id.speedPnl));

        activity.findViewById(R.id.wifiSpeedPnl).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        // On failure, the message shows the address that was actually opened.
        assertTrue(page.getDataString(), page.getDataString().endsWith("speedtest2"));
        activity.findViewById(R.id.networkDetailPnl).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("phoneinfo"));
    }

    @Test
    public void offWifiThePageSaysNotConnected() {
        // Mobile data, with Wi-Fi on but not connected.
        WifiDevice.onMobileData();
        NormalWifiActivity activity = Robolectric.buildActivity(NormalWifiActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("WiFi未连接", ((TextView) activity.findViewById(R.id.statusTv)).getText().toString());
    }
}
