package cn.braretro.netflow.view.netflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;

import app.res.R;
import model.WifiAccessPoint;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetflowRealWifiViewTest {

    private WifiManager wifi;

    private static ScanResult ap(String ssid, String bssid, int level) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.BSSID = bssid;
        r.capabilities = "[WPA2-PSK-CCMP][ESS]";
        r.level = level;
        return r;
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    }

    private BaseQuickAdapter<?, ?> listOf() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NetflowRealWifiView view = new NetflowRealWifiView(activity);
        return (BaseQuickAdapter<?, ?>) view.getAdapter();
    }

    @Test
    public void listsTheScannedAccessPointsConnectedFirstAndOneRowPerName() {
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(new java.util.ArrayList<>(Arrays.asList(
                ap("Cafe", "00:00:00:00:00:01", -70),
                ap("Home", "00:00:00:00:00:02", -40),
                ap("Home", "00:00:00:00:00:04", -80),
                ap("Office", "00:00:00:00:00:03", -55))));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"Office\"");
        shadowOf(info).setBSSID("00:00:00:00:00:03");
        shadowOf(wifi).setConnectionInfo(info);

        BaseQuickAdapter<?, ?> adapter = listOf();
        assertEquals(3, adapter.getData().size());
        WifiAccessPoint first = (WifiAccessPoint) adapter.getData().get(0);
        assertEquals("Office", first.SSID);
        assertTrue(first.isConnected);
        WifiAccessPoint second = (WifiAccessPoint) adapter.getData().get(1);
        assertEquals("Home", second.SSID);
        assertEquals("00:00:00:00:00:02", second.BSSID);
        assertEquals("WIFICIPHER_WPA", second.type);
    }

    @Test
    public void wifiOffShowsTheTurnOnRow() {
        wifi.setWifiEnabled(false);
        BaseQuickAdapter<?, ?> adapter = listOf();
        assertEquals(1, adapter.getData().size());
        assertEquals("立即开启", ((TextView) adapter.getHeaderLayout().findViewById(R.id.moreTv)).getText().toString());
    }

    @Test
    public void withoutLocationPermissionTheListAsksForIt() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BaseQuickAdapter<?, ?> adapter = listOf();
        assertEquals(1, adapter.getData().size());
        assertEquals("立即授权", ((TextView) adapter.getHeaderLayout().findViewById(R.id.moreTv)).getText().toString());
    }
}
