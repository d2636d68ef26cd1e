/*
 * Checks the second monitor layout with one app's usage shadowed and a 10 GB plan. It reads the
 * quota and balance cards, then checks that the pie chart shows and the settings icon is hidden.
 */
package pub.core.netflow.ui.netflow_monitor;

import static org.junit.Assert.assertEquals;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.netflow.NetFlowConfig;
import app.usage.ShadowUsageNetworkStatsManager;
import app.usage.UsageDevice;
import pub.core.netflow.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class,
        shadows = {ShadowUsageNetworkStatsManager.class, ShadowUsageNetworkStatsManager.ShadowUsageNetworkStats.class})
public class NetflowMonitorFragmentV2Test {

    private static final long MB = 1024L * 1024L;

    @After
    public void tearDown() {
        // Clears the static buckets so they don't reach other tests.
        ShadowUsageNetworkStatsManager.reset();
    }

    @Test
    public void showsPlanAndBalanceWithThePieChart() throws Exception {
        UsageDevice.installApp("com.example.video", "Video", 10101);
        UsageDevice.grantUsageAccess();
        // 1024 + 512 MB = 1.5 GB used.
        ShadowUsageNetworkStatsManager.setBuckets(ConnectivityManager.TYPE_MOBILE, new long[]{10101, 1024 * MB, 512 * MB});
        NetFlowConfig.getInstance().setTotalFlow(10);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NetflowMonitorFragmentV2 fragment = NetflowMonitorFragmentV2.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View root = fragment.getView();
        TextView total = root.findViewById(R.id.view_traffic_quota).findViewById(R.id.tv_info);
        TextView balance = root.findViewById(R.id.view_traffic_balance).findViewById(R.id.tv_info);
        // The quota shows at once from the config, with one decimal.
        assertEquals("10.0GB", total.getText().toString());
        // Balance: 10.0 - 1.5 = 8.5 GB; it appears once usage has been read, hence the wait.
        UsageDevice.waitFor(() -> "8.5GB".equals(balance.getText().toString()));
        assertEquals(View.VISIBLE, root.findViewById(R.id.pie_chart).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.iv_setting).getVisibility());
    }
}
