/*
 * Tests the real Wi-Fi list on its own. Each test first sets the device's Wi-Fi state through
 * WifiDevice and only then builds a list with listOf, so every list sees the state set just before
 * it. Tapping a row goes through the adapter's click listener and returns the latest dialog.
 * joinCafe chains two taps, so the password tests can check under which name the typed text lands
 * in MMKV and whether the join's network request stays registered. The header's action text shows
 * which missing prerequisite the placeholder row asks for.
 */
package cn.braretro.netflow.view.netflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;

import app.dialog.BaseDialog;
import app.res.R;
import cn.braretro.netflow.wifi.WifiDevice;
import model.WifiAccessPoint;

/** The list's own rules; the free-Wi-Fi tab test shows it listing the scan, connected first, and Wi-Fi off. */
@RunWith(RobolectricTestRunner.class)
public class NetflowRealWifiViewTest {

    @Before
    public void setUp() {
        // Every test starts with location permission granted and GPS on;
        // aPlaceholderRowAsksForWhatIsMissing takes these away step by step.
        WifiDevice.locationOn();
    }

    private BaseQuickAdapter<?, ?> listOf() {
        // A new activity and a new list on each call, so one test can build several lists against
        // different states.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return (BaseQuickAdapter<?, ?>) new NetflowRealWifiView(activity).getAdapter();
    }

    private static String action(BaseQuickAdapter<?, ?> adapter) {
        // The placeholder row's action label is read from the adapter's header layout, not from
        // its data.
        return ((TextView) adapter.getHeaderLayout().findViewById(R.id.moreTv)).getText().toString();
    }

    @Test
    public void oneRowPerNameTheStrongestKeptWithItsCipher() {
        // Guest overrides WifiDevice's default WPA2 capabilities with an open one, which gives the
        // no-password cipher checked on the second row.
        ScanResult guest = WifiDevice.ap("Guest", "24:69:68:aa:bb:05", -60);
        guest.capabilities = "[ESS]";
        // Home appears twice: bb:02 at -40 dBm is stronger than bb:04 at -80, so bb:02 is the one
        // row expected to stay.
        WifiDevice.inRange(
                WifiDevice.ap("Home", "24:69:68:aa:bb:04", -80),
                WifiDevice.ap("Home", "24:69:68:aa:bb:02", -40),
                guest);

        BaseQuickAdapter<?, ?> adapter = listOf();
        // Three scan results carrying two names make two rows.
        assertEquals(2, adapter.getData().size());
        WifiAccessPoint home = (WifiAccessPoint) adapter.getData().get(0);
        assertEquals("Home", home.SSID);
        assertEquals("24:69:68:aa:bb:02", home.BSSID);
        // The WPA2 capabilities string that WifiDevice.ap sets by default maps to this cipher
        // name.
        assertEquals("WIFICIPHER_WPA", home.type);
        assertEquals("WIFICIPHER_NOPASS", ((WifiAccessPoint) adapter.getData().get(1)).type);
    }

    /** Taps the row of this network; the password dialog shows for it. */
    private static BaseDialog tap(BaseQuickAdapter<?, ?> adapter, String ssid) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (ssid.equals(((WifiAccessPoint) adapter.getData().get(i)).SSID)) {
                // The view passed in is a bare placeholder, so the listener must find the network
                // by position i.
                adapter.getOnItemClickListener().onItemClick(adapter, new View(RuntimeEnvironment.getApplication()), i);
            }
        }
        // If no row matches, this returns whatever dialog was shown last, or null if none was ever
        // shown.
        return (BaseDialog) ShadowDialog.getLatestDialog();
    }

    /** Opens Home's dialog and closes it, then joins Cafe with its password. */
    private void joinCafe() {
        WifiDevice.inRange(
                WifiDevice.ap("Home", "24:69:68:aa:bb:02", -40),
                WifiDevice.ap("Cafe", "24:69:68:aa:bb:01", -70));
        BaseQuickAdapter<?, ?> adapter = listOf();
        // Home's dialog is opened and closed first; if its state leaked, the password typed next
        // would be saved under Home.
        tap(adapter, "Home").findViewById(R.id.closeIv).performClick();

        BaseDialog dialog = tap(adapter, "Cafe");
        // The title names the network tapped last.
        assertEquals("连接Cafe", dialog.titleView.getText().toString());
        ((EditText) dialog.findViewById(R.id.tv_content)).setText("cafe1234");
        dialog.positiveButton.performClick();
    }

    @Test
    public void thePasswordGoesToTheNetworkTappedLast() {
        joinCafe();
        // The password is stored under the key wifi_pwd followed by the SSID.
        assertEquals("cafe1234", MMKV.defaultMMKV().decodeString("wifi_pwdCafe"));
        assertNull(MMKV.defaultMMKV().decodeString("wifi_pwdHome"));
    }

    @Test
    public void theJoinedNetworkKeepsItsRequestOnceAvailable() {
        joinCafe();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The join has registered a network request; the first callback is taken as that request.
        ConnectivityManager.NetworkCallback request = shadowOf(cm).getNetworkCallbacks().iterator().next();

        // Simulates the requested network coming up.
        request.onAvailable(ShadowNetwork.newInstance(1));
        // A count still at one shows that onAvailable leaves the request registered.
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
    }

    @Test
    public void aPlaceholderRowAsksForWhatIsMissing() {
        // Wi-Fi is on, location is on and nothing is in range, so the header offers a refresh.
        WifiDevice.inRange();
        assertEquals("刷新", action(listOf()));

        // With both the GPS and network providers off, location counts as off and the action asks
        // to turn it on.
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertEquals("开启定位", action(listOf()));

        // Permissions are denied while location is still off; the list is expected to show a
        // single row whose action asks for the grant.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BaseQuickAdapter<?, ?> adapter = listOf();
        assertEquals(1, adapter.getData().size());
        assertEquals("立即授权", action(adapter));
    }
}
