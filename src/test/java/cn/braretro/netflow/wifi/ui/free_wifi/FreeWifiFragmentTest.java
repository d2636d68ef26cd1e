package cn.braretro.netflow.wifi.ui.free_wifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.blankj.utilcode.util.Utils;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;

import cn.braretro.netflow.view.netflow.NetflowRealWifiView;
import main.netflow.res.R;
import model.WifiAccessPoint;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FreeWifiFragmentTest {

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
        Utils.init(RuntimeEnvironment.getApplication());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    }

    private void connectTo(String ssid, String bssid) {
        Application app = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(bssid);
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void tabListsTheScannedAccessPointsConnectedFirst() {
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(new java.util.ArrayList<>(Arrays.asList(
                ap("Cafe", "00:00:00:00:00:01", -70),
                ap("Home", "00:00:00:00:00:02", -40),
                ap("Office", "00:00:00:00:00:03", -55))));
        connectTo("\"Office\"", "00:00:00:00:00:03");

        FreeWifiActivity activity = Robolectric.buildActivity(FreeWifiActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        NetflowRealWifiView list = activity.findViewById(R.id.wifiRecyclerView);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter =
                (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(3, adapter.getData().size());
        WifiAccessPoint first = (WifiAccessPoint) adapter.getData().get(0);
        assertEquals("Office", first.SSID);
        assertEquals(true, first.isConnected);
        assertEquals("Home", ((WifiAccessPoint) adapter.getData().get(1)).SSID);
        assertEquals("Office", ((TextView) activity.findViewById(R.id.statusTv)).getText().toString());
    }

    @Test
    public void wifiOffShowsTheTurnOnRow() {
        wifi.setWifiEnabled(false);
        FreeWifiActivity activity = Robolectric.buildActivity(FreeWifiActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        NetflowRealWifiView list = activity.findViewById(R.id.wifiRecyclerView);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter =
                (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(1, adapter.getData().size());
        assertEquals("立即开启", ((TextView) adapter.getHeaderLayout().findViewById(R.id.moreTv)).getText().toString());
        assertEquals("WiFi未连接", ((TextView) activity.findViewById(R.id.statusTv)).getText().toString());
    }
}
