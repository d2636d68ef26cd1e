/*
 * Installs two apps with uids 10101 and 10102, grants usage access and loads the shadowed
 * network-stats manager with wifi and mobile buckets. It then adds the fragment to a bare
 * FragmentActivity and reads both tabs and the wifi list. The expected numbers follow from the
 * buckets: wifi is 300 + 100 = 400 MB and mobile is 100 MB, of 500 MB in all, which gives 80% and
 * 20%. The shadow keeps its buckets in static state, so tearDown clears them after each test.
 */
package pub.core.netflow.verify.traffic_usage_statistics.ui;

import static org.junit.Assert.assertEquals;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.usage.ShadowUsageNetworkStatsManager;
import app.usage.UsageDevice;
import pub.core.netflow.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class,
        shadows = {ShadowUsageNetworkStatsManager.class, ShadowUsageNetworkStatsManager.ShadowUsageNetworkStats.class})
public class TrafficUsageStatisticsFragmentTest {

    // Bucket sizes below are given in bytes through this factor of 1024 × 1024.
    private static final long MB = 1024L * 1024L;

    @After
    public void tearDown() {
        // Without this reset, the static buckets would carry over into later tests in the same
        // process.
        ShadowUsageNetworkStatsManager.reset();
    }

    @Test
    public void showsEachAppsWifiAndMobileShare() throws Exception {
        UsageDevice.installApp("com.example.video", "Video", 10101);
        UsageDevice.installApp("com.example.chat", "Chat", 10102);
        UsageDevice.grantUsageAccess();
        // Each row begins with the app's uid and its byte count. The third value is 0 in every row
        // here.
        ShadowUsageNetworkStatsManager.setBuckets(ConnectivityManager.TYPE_WIFI,
                new long[]{10101, 300 * MB, 0}, new long[]{10102, 100 * MB, 0});
        ShadowUsageNetworkStatsManager.setBuckets(ConnectivityManager.TYPE_MOBILE, new long[]{10101, 100 * MB, 0});

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TrafficUsageStatisticsFragment fragment = TrafficUsageStatisticsFragment.newInstance();
        // commitNow makes the fragment's view exist before getView is called on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        View wifiTab = root.findViewById(R.id.view_tab_wifi);
        View mobileTab = root.findViewById(R.id.view_tab_mobile);

        // The shares are not yet shown right after the fragment is added, so the test waits for
        // the wifi one before reading the others.
        UsageDevice.waitFor(() -> "80%".equals(((TextView) wifiTab.findViewById(R.id.tv_desc_2)).getText().toString()));
        assertEquals("20%", ((TextView) mobileTab.findViewById(R.id.tv_desc_2)).getText().toString());
        assertEquals("400", ((TextView) wifiTab.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("MB", ((TextView) wifiTab.findViewById(R.id.tv_unit)).getText().toString());

        RecyclerView wifiList = root.findViewById(R.id.rv_wifi);
        // A RecyclerView creates its item views only during layout, so without measure and layout
        // getChildAt would find nothing.
        wifiList.measure(0, 0);
        wifiList.layout(0, 0, 1080, 1920);
        // The test expects Video at index 1, not 0, with 300 of wifi's 400 MB.
        View first = wifiList.getChildAt(1);
        assertEquals("Video", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("300 MB", ((TextView) first.findViewById(R.id.tv_desc)).getText().toString());

        // Switching to the mobile tab must show the mobile list and hide the wifi list.
        mobileTab.performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.rv_mobile).getVisibility());
        assertEquals(View.GONE, wifiList.getVisibility());
    }
}
