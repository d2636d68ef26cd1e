package cn.braretro.netflow.function.netflow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageEvents;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.system.TrafficUsageHelper;
import app.usage.ByteUtil;
import app.usage.ShadowUsageNetworkStatsManager;
import app.util2.DateUtil;
import cn.braretro.netflow.constant.AppUsageSortConstant;
import java.util.List;
import app.usage.UsageDevice;
import netflow.main.res.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class,
        shadows = {ShadowUsageNetworkStatsManager.class, ShadowUsageNetworkStatsManager.ShadowUsageNetworkStats.class})
public class NetflowAppUsageManagerFragmentTest {

    // One mebibyte, 1,048,576 bytes, so 300 * MB is rendered as "300 MB".
    private static final long MB = 1024L * 1024L;

    @Before
    public void setUp() {
        UsageDevice.installApp("com.example.video", "Video", 10101);
        UsageDevice.installApp("com.example.chat", "Chat", 10102);
        UsageDevice.grantUsageAccess();
        long now = System.currentTimeMillis();
        // Video is in the foreground from 200 s to 140 s ago, and chat from 130 s to 100 s ago,
        // giving each app one session today.
        UsageDevice.addEvent("com.example.video", UsageEvents.Event.MOVE_TO_FOREGROUND, now - 200_000);
        UsageDevice.addEvent("com.example.video", UsageEvents.Event.MOVE_TO_BACKGROUND, now - 140_000);
        UsageDevice.addEvent("com.example.chat", UsageEvents.Event.MOVE_TO_FOREGROUND, now - 130_000);
        UsageDevice.addEvent("com.example.chat", UsageEvents.Event.MOVE_TO_BACKGROUND, now - 100_000);
        // Each array starts with the app's uid as installed above, followed by a byte count.
        ShadowUsageNetworkStatsManager.setBuckets(ConnectivityManager.TYPE_MOBILE,
                new long[]{10101, 300 * MB, 0}, new long[]{10102, 150 * MB, 0});
        ShadowUsageNetworkStatsManager.setBuckets(ConnectivityManager.TYPE_WIFI, new long[]{10101, 100 * MB, 0});
    }

    @After
    public void tearDown() {
        // The shadow's buckets are held in static state set through static calls, so they are
        // cleared here to keep them out of later tests.
        ShadowUsageNetworkStatsManager.reset();
    }

    @Test
    public void todayTabListsAppsByTrafficAndOpensTheDetail() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NetflowAppUsageManagerFragment fragment = NetflowAppUsageManagerFragment.newInstance();
        // commitNow attaches the fragment synchronously, so its child tab fragments can start
        // loading before the wait below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // todayList returns null until the tab's view exists, so the null check must come before
        // reading the adapter.
        UsageDevice.waitFor(() -> todayList(fragment) != null && todayList(fragment).getAdapter().getItemCount() == 2);
        RecyclerView list = todayList(fragment);
        // The RecyclerView only creates child rows after a layout pass, and getChildAt(0) would be
        // null without one.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View first = list.getChildAt(0);
        assertEquals("Video", ((TextView) first.findViewById(R.id.infoTv)).getText().toString());
        // Video ranks first because its 300 MB mobile plus 100 MB Wi-Fi gives 400 MB, against
        // chat's 150 MB.
        assertEquals("400 MB", ((TextView) first.findViewById(R.id.descTv)).getText().toString());
        assertEquals("150 MB", ((TextView) list.getChildAt(1).findViewById(R.id.descTv)).getText().toString());

        first.performClick();
        // getNextStartedActivity consumes the queued intent, and the same intent is then used to
        // build the detail page.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetflowAppUsageDetailActivity.class.getName(), detail.getComponent().getClassName());
        NetflowAppUsageDetailActivity page = Robolectric.buildActivity(NetflowAppUsageDetailActivity.class, detail).setup().get();
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        UsageDevice.waitFor(() -> rows.getAdapter().getItemCount() >= 4);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View header = rows.getChildAt(0);
        assertEquals("WiFi: 100 MB", ((TextView) header.findViewById(R.id.infoTv1)).getText().toString());
        assertEquals("移动数据: 300 MB", ((TextView) header.findViewById(R.id.infoTv2)).getText().toString());
        // Row 2 reports one use, matching the single video session recorded in setUp.
        assertEquals("使用1次", ((TextView) rows.getChildAt(2).findViewById(R.id.titleTv)).getText().toString());
    }

    @Test
    public void yesterdaysDetailCountsTheLastSessionOfTheDay() throws Exception {
        long todayStart = DateUtil.getTodayStartMillis();
        // Adds a chat session from one hour to fifty minutes before the start of today, so it
        // falls on the previous day.
        UsageDevice.addEvent("com.example.chat", UsageEvents.Event.MOVE_TO_FOREGROUND, todayStart - 3_600_000);
        UsageDevice.addEvent("com.example.chat", UsageEvents.Event.MOVE_TO_BACKGROUND, todayStart - 3_000_000);
        Intent detail = new Intent(UsageDevice.app(), NetflowAppUsageDetailActivity.class)
                .putExtra("packageName", "com.example.chat").putExtra("sortType", 1);
        NetflowAppUsageDetailActivity page = Robolectric.buildActivity(NetflowAppUsageDetailActivity.class, detail).setup().get();
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        UsageDevice.waitFor(() -> rows.getAdapter().getItemCount() >= 4);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("使用1次", ((TextView) rows.getChildAt(2).findViewById(R.id.titleTv)).getText().toString());
    }

    @Test
    public void appsWithoutTrafficInThePeriodAreLeftOut() {
        // Only the video app keeps mobile traffic, and the Wi-Fi buckets are emptied by passing
        // none.
        ShadowUsageNetworkStatsManager.setBuckets(ConnectivityManager.TYPE_MOBILE, new long[]{10101, 300 * MB, 0});
        ShadowUsageNetworkStatsManager.setBuckets(ConnectivityManager.TYPE_WIFI);
        List<ByteUtil> ranking = TrafficUsageHelper.getAppTrafficRanking(UsageDevice.app(), AppUsageSortConstant.TODAY);
        // Chat still has a session today but no bytes, so it is left out of the ranking.
        assertEquals(1, ranking.size());
        assertEquals("com.example.video", ranking.get(0).packageName);
        // The video app has one foreground session in setUp, and its count is expected to be 1.
        assertEquals(1, ranking.get(0).count);
    }

    private static RecyclerView todayList(NetflowAppUsageManagerFragment fragment) {
        // Picks the child tab whose sortType argument is 0 and only once its view exists; a tab
        // without a view is skipped.
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof NetflowAppUsageManagerTabFragment && child.getView() != null
                    && child.getArguments().getInt("sortType") == 0) {
                return child.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }
}
