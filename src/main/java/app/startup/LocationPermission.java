/*
 * Wraps three kinds of permission checks and requests behind one class. Runtime groups go through
 * an instance: a static factory makes it, setters store a callback and an optional rationale
 * handler, and start() hands both to PermissionUtils, which answers through the callback. Usage
 * access is checked with AppOpsManager and requested by opening its settings page, with a one-shot
 * foreground listener deciding the answer once the user returns. The overlay permission and the
 * battery-optimisation exemption are read or requested through static calls, and openSettings
 * jumps to the location settings.
 */
package app.startup;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Permission requests of the app. Runtime permissions are named by group ("LOCATION", "STORAGE",
 * "CALENDAR") and requested through blankj's PermissionUtils; usage access and the overlay are
 * granted in system settings, and the answer comes when the app returns to the foreground.
 */
public class LocationPermission {

    /** Told once whether the permission was granted. */
    public interface Callback {
        void onGranted();

        void onDenied();
    }

    public interface PermissionCallback extends Callback {
    }

    public interface PermissionListener extends Callback {
    }

    public interface GrantListener extends Callback {
    }

    public interface GrantCallback extends Callback {
    }

    /**
     * Passed unchanged to PermissionUtils.permission, so it must be a name that call accepts.
     */
    private final String group;
    private Callback callback;
    private PermissionUtils.OnRationaleListener rationale;

    private LocationPermission(String group) {
        this.group = group;
    }

    /**
     * of, with, request and forPermission all return a fresh instance with no callback and no
     * rationale; nothing is asked until start() runs.
     */
    public static LocationPermission of(String group) {
        return new LocationPermission(group);
    }

    public static LocationPermission with(String group) {
        return new LocationPermission(group);
    }

    public static LocationPermission request(String group) {
        return new LocationPermission(group);
    }

    public static LocationPermission forPermission(String group) {
        return new LocationPermission(group);
    }

    /**
     * Without a callback the request still runs, but its answer goes nowhere.
     */
    public LocationPermission setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public LocationPermission withCallback(Callback callback) {
        return setCallback(callback);
    }

    public LocationPermission withListener(Callback callback) {
        return setCallback(callback);
    }

    /**
     * Only stores the callback, like setCallback; the system is asked later, by start() or
     * request().
     */
    public LocationPermission request(GrantCallback callback) {
        return setCallback(callback);
    }

    /**
     * Stays null unless set; start() passes it on only when it is non-null.
     */
    public LocationPermission setRationaleHandler(PermissionUtils.OnRationaleListener rationale) {
        this.rationale = rationale;
        return this;
    }

    public LocationPermission withRationale(PermissionUtils.OnRationaleListener rationale) {
        return setRationaleHandler(rationale);
    }

    public LocationPermission withRetry(PermissionUtils.OnRationaleListener rationale) {
        return setRationaleHandler(rationale);
    }

    /** Asks the system for the group; a group already granted answers at once. */
    public void start() {
        PermissionUtils request = PermissionUtils.permission(group);
        if (rationale != null) {
            request.rationale(rationale);
        }
        // The callback is read once here, so a setCallback after start() does not reach this
        // request's answer.
        final Callback cb = callback;
        request.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (cb != null) cb.onGranted();
            }

            @Override
            public void onDenied() {
                if (cb != null) cb.onDenied();
            }
        });
        // Nothing is shown until this call, so the rationale and callback have to be attached
        // before it.
        request.request();
    }

    public void request() {
        start();
    }

    public void show() {
        start();
    }

    public static boolean hasPermission(String group) {
        return PermissionUtils.isGranted(group);
    }

    public static boolean isGranted(String group) {
        return hasPermission(group);
    }

    /** Usage access (needed for the per-app traffic and usage figures). */
    public static boolean hasPackageUsageInfo() {
        Context context = Utils.getApp();
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        int mode;
        // From API 29 the check goes through unsafeCheckOpNoThrow, on older releases through
        // checkOpNoThrow; both return a mode instead of throwing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        } else {
            mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        }
        // Only MODE_ALLOWED counts; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all report false.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean hasPermission() {
        return hasPackageUsageInfo();
    }

    public static boolean isGranted() {
        return hasPackageUsageInfo();
    }

    /**
     * Opens the usage-access settings with the given guide page over them; the callback answers
     * when the app comes back to the foreground.
     */
    public static void requestPermission(Callback callback, Intent guide) {
        // Already granted: the callback answers at once and no settings page opens.
        if (hasPackageUsageInfo()) {
            if (callback != null) callback.onGranted();
            return;
        }
        // The foreground listener is registered before the settings page opens, so the return from
        // it is caught and the check runs again then.
        answerOnReturn(callback, LocationPermission::hasPackageUsageInfo);
        Context context = Utils.getApp();
        Intent settings = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // Started from the application context, which requires the new-task flag.
        settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(settings);
        // The guide starts after the settings page and so sits on top of it.
        if (guide != null) {
            guide.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(guide);
        }
    }

    public static void requestWithIntent(Callback callback, Intent guide) {
        requestPermission(callback, guide);
    }

    public static void request(Callback callback, Intent guide) {
        requestPermission(callback, guide);
    }

    public static boolean canDrawOverlays() {
        return PermissionUtils.isGrantedDrawOverlays();
    }

    public static boolean hasFloatPermission() {
        return canDrawOverlays();
    }

    /**
     * The answer comes from PermissionUtils; a null callback simply drops it.
     */
    public static void requestCanDrawOverlays(Callback callback) {
        PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (callback != null) callback.onGranted();
            }

            @Override
            public void onDenied() {
                if (callback != null) callback.onDenied();
            }
        });
    }

    /**
     * This one-argument static request asks for the overlay; the two-argument one asks for usage
     * access, and the instance request() for a runtime group.
     */
    public static void request(Callback callback) {
        requestCanDrawOverlays(callback);
    }

    /** Whether the system lets the app keep running in the background (no battery limits). */
    public static boolean hasBackgroundPermission() {
        Context context = Utils.getApp();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager counts as not exempt.
        return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /** Opens the system location settings. */
    public static void openSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // An activity starts the page in its own task; the application context needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().startActivity(intent);
        }
    }

    /**
     * Only opens the location settings; no result is read.
     */
    public static void handleResult(Activity activity) {
        openSettings(activity);
    }

    private interface Check {
        boolean granted();
    }

    /**
     * Acts on the next foreground event only, then answers from the check; with a null callback
     * nothing is registered at all.
     */
    private static void answerOnReturn(Callback callback, Check check) {
        if (callback == null) {
            return;
        }
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                // Removed before answering, so later returns to the foreground call nothing.
                AppUtils.unregisterAppStatusChangedListener(this);
                if (check.granted()) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }

            @Override
            public void onBackground(Activity activity) {
            }
        });
    }
}
