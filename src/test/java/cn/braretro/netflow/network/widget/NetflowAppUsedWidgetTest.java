package cn.braretro.netflow.network.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTrafficStats;

import app.netflow.res.R;
import cn.braretro.netflow.cleaner.junk.JunkActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = ShadowProviderWidgetManager.class)
public class NetflowAppUsedWidgetTest {

    @Test
    public void widgetShowsTodaysTrafficAndOpensJunkClean() {
        // 400 MB received since boot, of which 100 MB before today
        ShadowTrafficStats.setTotalRxBytes(400 * 1024 * 1024);
        ShadowTrafficStats.setTotalTxBytes(0);
        MMKV.defaultMMKV().encode("key_traffic_stats_date", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("key_today_traffic_stats_bytes", 100L * 1024 * 1024);

        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int id = shadowOf(manager).createWidget(NetflowAppUsedWidget.class, R.layout.netflow_view_appwidget_app_used);
        View view = shadowOf(manager).getViewFor(id);
        assertEquals("300 MiB", ((TextView) view.findViewById(R.id.infoTv1)).getText().toString());
        // 250 MB more, then the system's periodic update
        ShadowTrafficStats.setTotalRxBytes(650 * 1024 * 1024);
        new NetflowAppUsedWidget().onReceive(RuntimeEnvironment.getApplication(), new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        assertEquals("550 MiB", ((TextView) shadowOf(manager).getViewFor(id).findViewById(R.id.infoTv1)).getText().toString());
        assertTrue(NetflowAppUsedWidget.isAdded(RuntimeEnvironment.getApplication()));

        view.findViewById(R.id.garbageCleanTv).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(JunkActivity.class.getName(), started.getComponent().getClassName());
    }
}
