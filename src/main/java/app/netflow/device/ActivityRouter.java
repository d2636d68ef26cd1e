package app.netflow.device;

import android.app.Activity;
import android.content.Intent;

import app.util3.WebNavigator;

/**
 * Opens the tool pages (Wi-Fi optimizer, phone boost, junk clean, software manager). Pages are
 * named, not linked, so the router does not tie every screen to every other.
 */
public class ActivityRouter {

    private static void open(Activity activity, String page) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent().setClassName(activity, page));
    }

    /** The Wi-Fi optimizer ("WiFi优化") opened without a "from" extra. */
    public static void openWiFiOptimizerDefault(Activity activity) {
        open(activity, "cn.braretro.netflow.function.netflow.NetflowFakeEnhancedSignalActivity");
    }

    public static void openPhoneAcceleration(Activity activity) {
        open(activity, "cn.braretro.netflow.cleaner.boost.ScanRamActivity");
    }

    public static void openJunkCleaner(Activity activity) {
        open(activity, "cn.braretro.netflow.cleaner.junk.JunkActivity");
    }

    public static void openSoftwareManager(Activity activity) {
        open(activity, "cn.braretro.netflow.function.netflow.NetflowSoftwareManagerActivity");
    }

    /** The free-data page of the "free_netflow" tool, an H5 page. */
    public static void openUnicomPage(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        WebNavigator.openPageWithTitle(activity, "free_netflow", "免费流量");
    }
}
