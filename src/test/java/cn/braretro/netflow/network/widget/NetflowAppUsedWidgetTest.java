package cn.braretro.netflow.network.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTrafficStats;

import java.lang.reflect.Field;

import app.netflow.res.R;
import app.system.TrafficMonitor;
import app.util2.PendingIntentHelper;
import cn.braretro.netflow.cleaner.junk.JunkActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = ShadowProviderWidgetManager.class)
public class NetflowAppUsedWidgetTest {

    @Before
    public void setUp() throws Exception {
        // each test starts as a new process would: the monitor reads the stored day and baseline again
        Field date = TrafficMonitor.class.getDeclaredField("trafficDate");
        date.setAccessible(true);
        // TrafficMonitor is a singleton that lives across tests in the same JVM, so the field is
        // zeroed on that single instance.
        date.setLong(TrafficMonitor.getInstance(), 0L);
    }

    @Test
    public void widgetShowsTodaysTrafficAndOpensJunkClean() {
        // 400 MB received since boot, of which 100 MB before today
        ShadowTrafficStats.setTotalRxBytes(400 * 1024 * 1024);
        ShadowTrafficStats.setTotalTxBytes(0);
        // Storing today's date makes the stored baseline count as today's.
        MMKV.defaultMMKV().encode("key_traffic_stats_date", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("key_today_traffic_stats_bytes", 100L * 1024 * 1024);

        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int id = shadowOf(manager).createWidget(NetflowAppUsedWidget.class, R.layout.netflow_view_appwidget_app_used);
        View view = shadowOf(manager).getViewFor(id);
        // 400 MiB received less the 100 MiB baseline gives 300 MiB, displayed with the MiB unit.
        assertEquals("300 MiB", ((TextView) view.findViewById(R.id.infoTv1)).getText().toString());
        // 250 MB more, then the system's periodic update
        ShadowTrafficStats.setTotalRxBytes(650 * 1024 * 1024);
        // The update is delivered directly to a new provider instance with the widget's id, the
        // same path as the system's periodic broadcast.
        new NetflowAppUsedWidget().onReceive(RuntimeEnvironment.getApplication(), new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        // 650 MiB less the same 100 MiB baseline gives 550 MiB, showing that the baseline kept its
        // value between updates.
        assertEquals("550 MiB", ((TextView) shadowOf(manager).getViewFor(id).findViewById(R.id.infoTv1)).getText().toString());
        assertTrue(NetflowAppUsedWidget.isAdded(RuntimeEnvironment.getApplication()));

        // The view from the first render still carries the click intent, and the start is recorded
        // on the application.
        view.findViewById(R.id.garbageCleanTv).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(JunkActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void afterARebootTheWidgetCountsTheTrafficSinceTheReboot() {
        // 300 MB counted since boot by the start of today, then the phone restarts: 40 MB since
        ShadowTrafficStats.setTotalRxBytes(40 * 1024 * 1024);
        ShadowTrafficStats.setTotalTxBytes(0);
        MMKV.defaultMMKV().encode("key_traffic_stats_date", System.currentTimeMillis());
        // The since-boot total of 40 MiB is below the 300 MiB baseline, so subtracting would give
        // -260 MiB.
        MMKV.defaultMMKV().encode("key_today_traffic_stats_bytes", 300L * 1024 * 1024);

        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int id = shadowOf(manager).createWidget(NetflowAppUsedWidget.class, R.layout.netflow_view_appwidget_app_used);
        // Below the baseline, the widget shows the since-boot total of 40 MiB as today's traffic.
        assertEquals("40 MiB", ((TextView) shadowOf(manager).getViewFor(id).findViewById(R.id.infoTv1)).getText().toString());
    }

    @Test
    public void aTapIntentAskedToBeMutableIsNotAlsoMadeImmutable() {
        PendingIntent tap = PendingIntentHelper.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent(RuntimeEnvironment.getApplication(), JunkActivity.class), PendingIntent.FLAG_MUTABLE);
        // Masking with both bits must leave FLAG_MUTABLE alone; if FLAG_IMMUTABLE were also added,
        // the result would no longer equal FLAG_MUTABLE.
        assertEquals(PendingIntent.FLAG_MUTABLE, shadowOf(tap).getFlags() & (PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_IMMUTABLE));
    }
}
