/*
 * Shows the risk-control notices as dialogs over whatever activity is on top, and opens system
 * settings pages from any context. Each notice goes through notice. Each settings page goes
 * through open, which adds FLAG_ACTIVITY_NEW_TASK and ignores a failed start.
 */
package com.app.sdk.ad.actions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;

import com.netflow.goldmedalgem.R;

/**
 * What the risk control shows or opens: its notices over the top activity, and system settings
 * pages the server asks for.
 */
public class AdActions {

    /**
     * A notice with exit set can't be dismissed by back or an outside touch, and its only button
     * finishes the top activity and the ones below it with the same affinity. Without exit it is
     * an ordinary dismissible OK dialog.
     */
    private static void notice(int message, boolean exit) {
        Activity top = ActivityUtils.getTopActivity();
        // No dialog is shown when there is no top activity or it is closing, since a dialog needs
        // a live window.
        if (top == null || top.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(top).setMessage(message).setCancelable(!exit);
        if (exit) {
            builder.setPositiveButton(R.string.ad_risk_exit, (dialog, which) -> top.finishAffinity());
        } else {
            builder.setPositiveButton(android.R.string.ok, null);
        }
        builder.show();
    }

    public static void showAgreeDialog(Activity activity) {
        notice(R.string.ad_risk_checked, false);
    }

    public static void showAgreeDialogAlt(Context context) {
        notice(R.string.ad_risk_checked, false);
    }

    public static void showSuccessDialog(Context context) {
        notice(R.string.ad_risk_passed, false);
    }

    public static void showExitDialog(Context context) {
        notice(R.string.ad_risk_stopped, true);
    }

    private static void open(Context context, Intent intent) {
        // The context may be an application context, which can start an activity only in a new
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A device without the requested settings page throws ActivityNotFoundException, and the
        // request is then dropped quietly.
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    public static void openSettings(Context context) {
        open(context, new Intent(Settings.ACTION_SETTINGS));
    }

    public static void openPhone(Context context) {
        open(context, new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS));
    }

    public static void openNotification(Context context) {
        open(context, new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
    }

    public static void openLocation(Context context) {
        open(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void openAppInfo(Context context) {
        open(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName())));
    }

    public static void openStorage(Context context) {
        open(context, new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS));
    }

    public static void openDeviceSettings(Context context) {
        open(context, new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS));
    }
}
