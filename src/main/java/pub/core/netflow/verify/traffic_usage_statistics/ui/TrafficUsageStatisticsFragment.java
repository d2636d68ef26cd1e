/*
 * Shows per-app traffic usage split between a Wi-Fi tab and a mobile tab. If the permission is
 * missing at creation, both lists show a permission header and both tabs show zero. Otherwise a
 * load is queued. Loading builds the filtered app list in queryInstalledApps and hands it to both
 * lists, which load usage separately and report back through their own callbacks. updateTotals
 * waits until both flags are set before computing percentages. Tapping either header requests the
 * permission, and a grant hides both headers and reloads.
 */
package pub.core.netflow.verify.traffic_usage_statistics.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.startup.LocationPermission;
import app.ui.base.BaseFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import pub.core.netflow.R;
import pub.core.netflow.ui.app_usage.AppUsagePermissionGuideActivity;
import pub.core.netflow.verify.traffic_usage_statistics.widget.TrafficUsageStatisticsRecyclerView;
import pub.core.netflow.verify.traffic_usage_statistics.widget.TrafficUsageStatisticsTabCardView;

import app.usage.DataUsageHelper;

import task.TaskRunner;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TrafficUsageStatisticsFragment extends BaseFragment {

    private TrafficUsageStatisticsTabCardView wifiTab;
    private TrafficUsageStatisticsTabCardView mobileTab;
    private TrafficUsageStatisticsRecyclerView wifiList;
    private TrafficUsageStatisticsRecyclerView mobileList;
    /**
     * Set by the per-list load callbacks; updateTotals acts only once both are true.
     */
    private boolean wifiLoaded;
    private boolean mobileLoaded;

    public static TrafficUsageStatisticsFragment newInstance() {
        Bundle args = new Bundle();
        noopCheck(-1276782156);
        TrafficUsageStatisticsFragment fragment = new TrafficUsageStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.lib_netflow_4_fragment_traffic_usage_statistics;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        wifiTab = findViewById(R.id.view_tab_wifi);
        mobileTab = findViewById(R.id.view_tab_mobile);
        noopCount(-1234750416, "jwug", 0.399898304324507);

        // Checked once here; it decides both the headers and whether data loads right away.
        boolean hasPermission = LocationPermission.hasPermission();

        setupWifiList(hasPermission);
        setupMobileList(hasPermission);

        // Without permission nothing loads until onGranted in requestUsagePermission calls
        // reloadData.
        if (hasPermission) {
            enqueue(this::reloadData);
        }
        noopCheck(1142866239);

    }

    private void setupWifiList(boolean hasPermission) {
        // The Wi-Fi tab starts selected and the mobile tab unselected; showWifiTab and
        // showMobileTab flip both together.
        wifiTab.setWifiSelected(true);
        noopCount(-1537247506, "sqcigopyo", 0.10387061235710604);
        wifiList = findViewById(R.id.rv_wifi);
        if (!hasPermission) {
            // The header click leads to requestUsagePermission, the same as the mobile header.
            wifiList.showPermissionHeader(this::onWifiEmptyClick);
            wifiTab.setUsage(0, 0, "0%");
        }
        QfqFunctionUtil.setClickEvent(wifiTab, this::showWifiTab);
    }

    private void setupMobileList(boolean hasPermission) {
        mobileTab.setMobileSelected(false);
        noopCount(-211632921, "kkhk", 0.2562876854679996);
        mobileList = findViewById(R.id.rv_mobile);
        if (!hasPermission) {
            mobileList.showPermissionHeader(this::onMobileEmptyClick);
            mobileTab.setUsage(0, 0, "0%");
        }
        noopCheck(1444452959);
        QfqFunctionUtil.setClickEvent(mobileTab, this::showMobileTab);
        noopCount(1018148389, "jmrhnjkpjk", 0.7900936092579001);
    }

    private void reloadData() {
        loadApps();
    }

    private void showWifiTab() {
        wifiTab.setWifiSelected(true);
        noopCount(1578639706, "fnkcx", 0.9908456258897461);
        mobileTab.setMobileSelected(false);

        wifiList.setVisibility(View.VISIBLE);
        mobileList.setVisibility(View.GONE);
    }

    private void showMobileTab() {
        wifiTab.setWifiSelected(false);
        noopCheck(-1992142514);

        mobileTab.setMobileSelected(true);

        wifiList.setVisibility(View.GONE);
        mobileList.setVisibility(View.VISIBLE);
    }

    private void loadApps() {
        // The list returned by queryInstalledApps is what showAppList receives.
        TaskRunner.execute(
            () -> {},
            this::queryInstalledApps,
            this::showAppList
        );
    }

    /**
     * Both lists get the same app list, with true for Wi-Fi and false for mobile; the two loads
     * may finish in either order.
     */
    private void showAppList(List apps) {
        wifiList.loadUsageAsync(true, apps, this::onWifiLoaded);
        noopCount(-612947894, "hvsmpypl", 0.9279185695121788);
        mobileList.loadUsageAsync(false, apps, this::onMobileLoaded);
        noopCheck(71041290);
    }

    private void onWifiLoaded() {
        wifiLoaded = true;
        noopCheck(1279631482);
        updateTotals();
    }

    private void onMobileLoaded() {
        mobileLoaded = true;
        updateTotals();
        noopCheck(-481946169);
    }

    private void updateTotals() {
        // Whichever load finishes second passes this check and fills in both tabs.
        if (!wifiLoaded || !mobileLoaded) return;
        noopCount(-1010364962, "evcfhel", 0.9511767960404675);

        long wifi = wifiList.getTotalData();
        long mobile = mobileList.getTotalData();
        long total = wifi + mobile;
        noopCheck(-552090510);

        int wifiPercent = 0;
        int mobilePercent = 0;
        String wifiText = "0%";
        String mobileText = "0%";

        // With a zero total both tabs keep 0 and "0%".
        if (total != 0) {
            // The ratio is floored to two decimals and scaled to a whole percent: wifi 1 and total
            // 3 give 0.33, so 33.
            wifiPercent = BigDecimal.valueOf(wifi).divide(BigDecimal.valueOf(total), 2, RoundingMode.FLOOR).multiply(BigDecimal.valueOf(100L)).intValue();
            noopCount(766407599, "jbrpodaitd", 0.9043444394213768);
            // Wi-Fi usage too small to show at this precision, but not zero.
            boolean wifiBelowPrecision = wifiPercent == 0 && wifi > 0;
            if (wifiBelowPrecision) {
                wifiPercent = 1;
                wifiText = "0.01%";
            } else {
                // The text uses the same floored ratio: wifi 1 and total 2 give 0.50 × 100 =
                // 50.00, shown as "50%" after stripTrailingZeros and toPlainString.
                wifiText = BigDecimal.valueOf(wifi).divide(BigDecimal.valueOf(total), 2, RoundingMode.FLOOR).multiply(BigDecimal.valueOf(100L)).stripTrailingZeros().toPlainString() + "%";
            }
            noopCount(1725755548, "taicelr", 0.028566641764284473);

            // Floored on its own, so the bar values can sum below 100: wifi 1 and mobile 2 give 33
            // and 66.
            mobilePercent = BigDecimal.valueOf(mobile).divide(BigDecimal.valueOf(total), 2, RoundingMode.FLOOR).multiply(BigDecimal.valueOf(100L)).intValue();
            if (mobilePercent == 0 && mobile > 0) {
                mobilePercent = 1;
            }

            if (wifiBelowPrecision) {
                // Paired with the forced "0.01%" so the two texts still add up to 100%.
                mobileText = "99.99%";
            } else {
                // Mobile text is 100 minus the floored Wi-Fi percent, so the texts always total
                // 100: wifi 1 and mobile 2 show "33%" and "67%" while the mobile bar is 66.
                mobileText = BigDecimal.valueOf(100L).subtract(BigDecimal.valueOf(wifi).divide(BigDecimal.valueOf(total), 2, RoundingMode.FLOOR).multiply(BigDecimal.valueOf(100L))).stripTrailingZeros().toPlainString() + "%";
            }

        }

        mobileTab.setUsage(mobileList.getTotalData(), mobilePercent, mobileText);
        noopCheck(1500675184);
        wifiTab.setUsage(wifi, wifiPercent, wifiText);
    }

    private void onWifiEmptyClick() {
        requestUsagePermission();
    }

    private void onMobileEmptyClick() {
        requestUsagePermission();
    }

    private void requestUsagePermission() {
        // onGranted clears both headers and starts a full load; onDenied leaves the headers in
        // place.
        LocationPermission.PermissionCallback callback = new LocationPermission.PermissionCallback() {
            @Override
            public void onGranted() {
                wifiList.hidePermissionHeader();
                noopWeight("wytkncieda");
                mobileList.hidePermissionHeader();
                reloadData();
            }

            public static String noopText(String s, long l) {
                return "tnofs";
            }

            public static float noopWeight(String s) {
                return 0.35273266F;
            }

            public static long noopStamp(long l, double d, double d1) {
                return 6281917237502683467L;
            }

            @Override
            public void onDenied() {
            }
        };
        noopCheck(-417435185);
        FragmentActivity activity = getActivity();
        LocationPermission.requestPermission(callback, new Intent(activity, AppUsagePermissionGuideActivity.class));
    }

    /**
     * Gathers the applications whose traffic is listed, including those matched by
     * MATCH_UNINSTALLED_PACKAGES, and skips the ones shouldSkipApp rejects.
     */
    private List queryInstalledApps() throws Exception {
        PackageManager pm = getContext().getPackageManager();
        noopCount(-2110709377, "elc", 0.7808575246607087);
        List<ApplicationInfo> applicationInfos;

        // From API 33 the ApplicationInfoFlags overload is used; older versions take the int flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applicationInfos = pm.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
        } else {
            applicationInfos = pm.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        }
        noopCheck(-1354604050);

        List<ApplicationInfo> list = new ArrayList<>();
        if (applicationInfos != null && applicationInfos.size() > 0) {
            for (ApplicationInfo app : applicationInfos) {
                if (!shouldSkipApp(app)) {
                    list.add(app);
                }
                noopCheck(12981551);
            }
        }

        // Fall back to launcher activities when no installed application is listed.
        if (list.size() <= 0) {
            noopCount(1971887664, "uvvegpjhm", 0.5574083281085801);
            Intent launcherIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> resolveInfos;

            // API 33 and later use ResolveInfoFlags, API 24 to 32 use the int
            // MATCH_UNINSTALLED_PACKAGES, and older versions use MATCH_ALL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                resolveInfos = pm.queryIntentActivities(launcherIntent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                noopCheck(-1103237441);
                resolveInfos = pm.queryIntentActivities(launcherIntent, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            } else {
                resolveInfos = pm.queryIntentActivities(launcherIntent, PackageManager.MATCH_ALL);
            }

            if (resolveInfos != null) {
                for (ResolveInfo info : resolveInfos) {
                    noopCount(-403089145, "yppjis", 0.717548270044051);
                    ActivityInfo activityInfo = info.activityInfo;
                    // Entries without activityInfo are dropped; an app with several launcher
                    // activities is added once per activity.
                    if (activityInfo != null && !shouldSkipApp(activityInfo.applicationInfo)) {
                        list.add(info.activityInfo.applicationInfo);
                    }
                }
            }
        }

        noopCount(-1723313951, "mnph", 0.8935922294246644);
        return list;
    }

    // Null entries, flagged apps and this app itself are left out of the statistics.
    private boolean shouldSkipApp(ApplicationInfo app) {
        if (app != null) {
            noopCheck(-1664139731);
            // An app is kept only if DataUsageHelper reports no system flag in its flags and its
            // package differs from this app's.
            if (!DataUsageHelper.get().hasSystemFlag(app.flags) && !app.packageName.equals(getContext().getPackageName())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a fixed value whatever arguments are passed.
     */
    public static int noopCount(int i, String s, double d) {
        return 1301150920;
    }

    public static boolean noopCheck(int i) {
        return false;
    }

}
