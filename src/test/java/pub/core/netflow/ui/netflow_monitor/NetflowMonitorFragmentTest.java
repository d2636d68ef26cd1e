/*
 * Runs the data-usage monitor fragment against shadowed network stats. Helpers install apps, grant
 * usage access, load mobile buckets and a plan into NetFlowConfig, then open the fragment and read
 * its cards and ranking list. Buckets are set through static calls, so tearDown resets them after
 * each test. Limit changes go through the plan settings activity and come back as a delivered
 * result.
 */
package pub.core.netflow.ui.netflow_monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.netflow.NetFlowConfig;
import app.usage.ShadowUsageNetworkStatsManager;
import app.usage.UsageDevice;
import pub.core.netflow.R;
import pub.core.netflow.ui.package_config.NetflowPackageConfigActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class,
        shadows = {ShadowUsageNetworkStatsManager.class, ShadowUsageNetworkStatsManager.ShadowUsageNetworkStats.class})
public class NetflowMonitorFragmentTest {

    private static final long MB = 1024L * 1024L;

    private FragmentActivity activity;
    private NetflowMonitorFragment fragment;

    // Each bucket is a uid followed by two byte counts, which add up to 300 + 150 = 450 MB.
    // Waiting on getUsedFlow makes sure the config holds the device usage before the fragment
    // opens.
    private void openWithUsage() throws Exception {
        UsageDevice.installApp("com.example.video", "Video", 10101);
        UsageDevice.installApp("com.example.chat", "Chat", 10102);
        UsageDevice.grantUsageAccess();
        // 300 MB + 150 MB of mobile data, 1 GB plan, warning at 200 MB a day and 400 MB a month
        ShadowUsageNetworkStatsManager.setBuckets(ConnectivityManager.TYPE_MOBILE,
                new long[]{10101, 300 * MB, 0}, new long[]{10102, 100 * MB, 50 * MB});
        NetFlowConfig config = NetFlowConfig.getInstance();
        config.setTotalFlow(1);
        config.setMaxFlows(200, 400);
        config.setMonthlyBeginDate(UsageDevice.app(), 1);
        UsageDevice.waitFor(() -> config.getUsedFlow() == 450 * MB);
        open();
    }

    // Opens the fragment in a resumed host without seeding anything; the no-access test calls it
    // directly.
    private void open() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = NetflowMonitorFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @After
    public void tearDown() {
        // Clears the buckets so they don't carry into the next test.
        ShadowUsageNetworkStatsManager.reset();
    }

    // Each card is an included layout whose value sits in a tv_info child.
    private String card(int id) {
        return ((TextView) fragment.getView().findViewById(id).findViewById(R.id.tv_info)).getText().toString();
    }

    @Test
    public void showsMonthAndTodayUsageFromTheDevice() throws Exception {
        openWithUsage();
        // All 450 MB counts as today's use.
        UsageDevice.waitFor(() -> "450MB".equals(card(R.id.tv_today_used)));
        // Today's overage: 450 - 200 MB daily warning = 250 MB.
        assertEquals("250MB", card(R.id.tv_today_over));
        assertEquals("450MB", card(R.id.tv_month_used));
        // Remaining: 1024 - 450 = 574 MB of the 1 GB plan.
        assertEquals("574MB", ((TextView) fragment.getView().findViewById(R.id.tv_monthly_remain)).getText().toString());
        // 450 MB is above the 400 MB monthly warning.
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.ll_month_over_warn).getVisibility());
        RecyclerView ranking = fragment.getView().findViewById(R.id.ranking_list_view);
        UsageDevice.waitFor(() -> ranking.getAdapter().getItemCount() >= 3);
        // each app's share of the 1 GB plan: 300 / 1024 and 150 / 1024, floored to whole percents
        assertEquals("300MB|29%", rankingDesc(ranking, "Video"));
        assertEquals("150MB|14%", rankingDesc(ranking, "Chat"));
    }

    // Measures unbounded and lays out 5000 px tall so every row becomes a child, then finds the
    // row by its title and returns its description, or null if no row matches.
    private static String rankingDesc(RecyclerView ranking, String title) {
        ranking.measure(0, 0);
        ranking.layout(0, 0, 1080, 5000);
        for (int i = 0; i < ranking.getChildCount(); i++) {
            View row = ranking.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_title);
            if (name != null && title.equals(name.getText().toString())) {
                return ((TextView) row.findViewById(R.id.tv_desc)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void raisingTheMonthlyWarningInPlanSettingsHidesTheWarning() throws Exception {
        openWithUsage();
        UsageDevice.waitFor(() -> "450MB".equals(card(R.id.tv_today_used)));
        fragment.getView().findViewById(R.id.tv_set).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(NetflowPackageConfigActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<NetflowPackageConfigActivity> settings = Robolectric.buildActivity(NetflowPackageConfigActivity.class, started).setup();
        RecyclerView rows = settings.get().findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Row 1 is the warning-limits row.
        rows.getChildAt(1).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ((EditText) dialog.findViewById(R.id.et_daily_max)).setText("500");
        ((EditText) dialog.findViewById(R.id.et_monthly_max)).setText("1000");
        dialog.findViewById(R.id.btn_positive).performClick();
        settings.get().finish();
        // The settings page must finish with RESULT_OK for the host to pick up the new limits.
        assertEquals(Activity.RESULT_OK, shadowOf(settings.get()).getResultCode());

        // Hands the settings result back to the host so the fragment rereads the limits.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, shadowOf(settings.get()).getResultIntent());
        // 450 MB is now under the 1000 MB monthly warning.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.ll_month_over_warn).getVisibility());
        // Under the 500 MB daily warning, today's overage shows 0 rather than a negative.
        assertEquals("0MB", card(R.id.tv_today_over));
    }

    @Test
    public void withoutUsageAccessTodayIsBlankAndPlanSettingsAskForAccessFirst() throws Exception {
        // No apps, buckets or access are set up here.
        open();
        UsageDevice.waitFor(() -> "-".equals(card(R.id.tv_today_used)));
        assertEquals("-", card(R.id.tv_today_over));

        fragment.getView().findViewById(R.id.tv_set).performClick();
        // Without access nothing is started; a dialog asking for access shows instead.
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.btn_positive));
    }
}
