/*
 * Sets the active network through Robolectric's ConnectivityManager shadow and checks
 * NetworkUtils2's type codes and names and NetworkMonitor's listener calls. Utils is initialized
 * with this test's application first, so calls made through it see the shadowed system services.
 */
package app.netflow.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.blankj.utilcode.util.Utils;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkMonitorTest {

    @Before
    public void useThisTestsApplication() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * A negative type clears the active network, giving the no-connection case; otherwise the
     * network is reported as connected and available with the given type and subtype.
     */
    private static void connect(int type, int subtype) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, subtype, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void networkTypeCodes() {
        Application app = RuntimeEnvironment.getApplication();
        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        // Mobile with LTE maps to code 3 and the name 4G, NR maps to code 5, and no active network
        // maps to -1.
        assertEquals(3, NetworkUtils2.getNetworkType(app));
        assertEquals("4G", NetworkUtils2.getNetworkTypeName(app));
        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR);
        assertEquals(5, NetworkUtils2.getNetworkType(app));
        connect(-1, 0);
        assertEquals(-1, NetworkUtils2.getNetworkType(app));
    }

    @Test
    public void listenersHearTheStateNowAndOnEachChange() {
        Application app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The SSID is set with quotes, as the platform reports it, but the listener hears it
        // without them, as 4:Cafe shows.
        shadowOf(info).setSSID("\"Cafe\"");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        connect(ConnectivityManager.TYPE_WIFI, 0);

        List<String> heard = new ArrayList<>();
        NetworkMonitor.NetworkListener listener = (type, name) -> heard.add(type + ":" + name);
        // Adding a listener calls it at once with the current state: type 4 and the SSID for this
        // Wi-Fi connection.
        NetworkMonitor.getInstance().addListener(listener);
        assertEquals("4:Cafe", heard.get(0));

        connect(-1, 0);
        // Clearing the network and broadcasting CONNECTIVITY_ACTION makes the monitor notify again
        // once the main looper delivers the broadcast; the new state is -1 with the name NONE.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("-1:NONE", heard.get(1));

        NetworkMonitor.getInstance().removeListener(listener);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // After removal the same broadcast adds nothing, so the list stays at two entries.
        assertEquals(2, heard.size());
    }
}
