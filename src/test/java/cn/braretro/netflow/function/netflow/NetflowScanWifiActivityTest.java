package cn.braretro.netflow.function.netflow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.netflow.device.NetworkUtils2;
import cn.braretro.netflow.wifi.WifiDevice;
import resource.netflow.app.R;

@RunWith(RobolectricTestRunner.class)
public class NetflowScanWifiActivityTest {

    @Test
    public void onWifiTheScanOpensTheOptimizer() {
        WifiDevice.connectedTo("Home", "24:69:68:aa:bb:02");
        // Confirms the network utility reports 4 for this connection before the activity is built,
        // so the Wi-Fi branch is the one under test.
        assertEquals(4, NetworkUtils2.getNetworkType(RuntimeEnvironment.getApplication()));
        NetflowScanWifiActivity activity = Robolectric.buildActivity(NetflowScanWifiActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("Home", ((TextView) activity.findViewById(R.id.nameTv)).getText().toString());
        // The 2.1 s here come on top of the 1.1 s above, for 3.2 s in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetflowFakeEnhancedSignalActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void onMobileDataTheScanOpensTheFreeWifiList() {
        WifiDevice.onMobileData();
        NetflowScanWifiActivity activity = Robolectric.buildActivity(NetflowScanWifiActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The title reads "WiFi not connected" after the first 1.1 s.
        assertEquals("WiFi未连接", ((TextView) activity.findViewById(R.id.titleTv)).getText().toString());
        // Adds 3.1 s to the earlier 1.1 s, giving 4.2 s before the free-hotspot list is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetFlowFakeWifiActivity.class.getName(), next.getComponent().getClassName());
    }
}
