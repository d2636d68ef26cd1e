/*
 * Static probes of the device, each answering one yes-or-no or list question for a risk report.
 * Root is found by su binaries or test-keys build tags, hook frameworks by loading known class
 * names, and emulators by build strings. Charging, USB debugging, Wi-Fi and accessibility state
 * are read from system services. The probes hold no state and can be called in any order; only
 * detectXposed writes its answer into a DeviceReport.
 */
package ads.select;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ad.config2.DeviceReport;

/**
 * Checks of the device environment for the risk report: root, hook frameworks, emulator, USB
 * debugging, charging, Wi-Fi and accessibility services.
 */
public class EnvChecker {

    public static boolean isRooted() {
        // Looks for an su file in five common binary directories; the first hit returns true, and
        // if there is none it falls back to the build tags.
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/vendor/bin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    public static boolean hasHookFramework() {
        return classExists("de.robv.android.xposed.XposedBridge") || classExists("com.saurik.substrate.MS$2");
    }

    public static void detectXposed(DeviceReport report) {
        report.setXposed(classExists("de.robv.android.xposed.XposedBridge"));
    }

    /**
     * Loads the class without initializing it, so no static code of that class runs; any
     * Throwable, including linkage errors, counts as absent.
     */
    private static boolean classExists(String name) {
        try {
            Class.forName(name, false, EnvChecker.class.getClassLoader());
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isCharging(Context context) {
        // Registering a null receiver returns the last sticky battery broadcast without
        // subscribing, so nothing needs unregistering afterwards.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery also counts as charging; an unknown status (-1) does not.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public static boolean isAdbEnabled(Context context) {
        // Reads the global ADB setting; a missing value defaults to 0, so an absent setting means
        // off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0;
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Counts as Wi-Fi only when the active network is connected and of Wi-Fi type; no network,
        // or a mobile one, gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isEmulator(Context context) {
        // A single match among the fingerprint, model, hardware or product strings is enough to
        // report an emulator.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
    }

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Uses the manager's global enabled flag; a missing service reads as false.
        return am != null && am.isEnabled();
    }

    public static List<String> listAccessibilityServices(Context context) {
        List<String> names = new ArrayList<>();
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (am != null) {
            // Collects the ids of enabled services of every feedback type; the list is empty when
            // the accessibility service is unavailable.
            for (AccessibilityServiceInfo info : am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
                names.add(info.getId());
            }
        }
        return names;
    }
}
