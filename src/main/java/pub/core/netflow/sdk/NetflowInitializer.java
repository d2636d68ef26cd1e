/*
 * Once privacy is confirmed, this class registers three native page fragments with PageRegistry,
 * each under its own string key. A successful SDK init does nothing here, so the pages only become
 * reachable after onPrivacyConfirm runs.
 */
package pub.core.netflow.sdk;

import pub.core.netflow.ui.netflow_monitor.NetflowMonitorFragment;
import pub.core.netflow.ui.netflow_monitor.NetflowMonitorFragmentV2;
import pub.core.netflow.verify.traffic_usage_statistics.ui.TrafficUsageStatisticsFragment;

import registry.PageRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class NetflowInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {

    }

    @Override
    public void onPrivacyConfirm() {
        PageRegistry.register("native_netflow_monitor", NetflowMonitorFragment.class);
        // The float that initScale returns is thrown away, and the call sits between registrations
        // without affecting them.
        initScale(0.9102207718358022, false);
        PageRegistry.register("native_netflow_monitor_v2", NetflowMonitorFragmentV2.class);
        PageRegistry.register("native_traffic_usage_statistics", TrafficUsageStatisticsFragment.class);
    }

    /**
     * This returns the same float on every call; both arguments are ignored.
     */
    public static float initScale(double value, boolean flag) {
        return 0.38312244F;
    }

    public static int initCode(double value, float factor, String tag, double extra) {
        return -445514715;
    }
}
