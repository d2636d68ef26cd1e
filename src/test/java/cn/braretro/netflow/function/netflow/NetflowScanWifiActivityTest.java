package cn.braretro.netflow.function.netflow;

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

import java.time.Duration;

import app.netflow.device.NetworkUtils2;
import resource.netflow.app.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetflowScanWifiActivityTest {

    @Before
    public void useThisTestsApplication() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    private static void network(int type, String ssid) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    @Test
    public void onWifiTheScanOpensTheOptimizer() {
        network(ConnectivityManager.TYPE_WIFI, "\"Home\"");
        assertEquals(4, NetworkUtils2.getNetworkType(RuntimeEnvironment.getApplication()));
        NetflowScanWifiActivity activity = Robolectric.buildActivity(NetflowScanWifiActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("Home", ((TextView) activity.findViewById(R.id.nameTv)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetflowFakeEnhancedSignalActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void onMobileDataTheScanOpensTheFreeWifiList() {
        network(ConnectivityManager.TYPE_MOBILE, "<unknown ssid>");
        NetflowScanWifiActivity activity = Robolectric.buildActivity(NetflowScanWifiActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("WiFi未连接", ((TextView) activity.findViewById(R.id.titleTv)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetFlowFakeWifiActivity.class.getName(), next.getComponent().getClassName());
    }
}
