/*
 * Home-screen widget provider that shows today's traffic total and two tap targets, one opening
 * NetflowFakeEnhancedSignalActivity and one opening JunkActivity. Its lifecycle callbacks keep an
 * MMKV flag, read by isAdded, in step with whether instances exist, and report enable and disable
 * through AppUsageHub. Views are pushed by ComponentName, so every placed instance gets the same
 * content, whether it comes from onUpdate or from the static updateWidget. Two static helpers
 * check and open usage-access permission.
 */
package cn.braretro.netflow.network.widget;

import android.app.AppOpsManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.widget.RemoteViews;

import cn.braretro.netflow.cleaner.junk.JunkActivity;
import cn.braretro.netflow.function.netflow.NetflowFakeEnhancedSignalActivity;

import com.tencent.mmkv.MMKV;

import app.netflow.res.R;

import app.util2.FormatUtil;

import app.util2.PendingIntentHelper;

import hub.AppUsageHub;

import app.system.TrafficMonitor;

public class NetflowAppUsedWidget extends AppWidgetProvider {

    private static final String ACTION_PIN_APPWIDGET = "vip.qufenqian.widget.ACTION_PIN_APPWIDGET";
    /**
     * MMKV keys: the first is set on enable and on every update and cleared on disable, while the
     * second is only cleared here.
     */
    private static final String HAS_ADDED_WIDGET_KEY = "has_added_widget";
    private static final String IS_ADDED_FROM_HOME_KEY = "is_added_widget_from_home";
    /**
     * Built lazily in onUpdate and then reused by this provider object, so its traffic text keeps
     * the value read when it was first built.
     */
    private RemoteViews remoteViews;


    /**
     * The context is not used; the answer comes only from the stored flag, so it stays false until
     * onEnabled or onUpdate has run.
     */
    public static boolean isAdded(Context context) {
        return MMKV.defaultMMKV().decodeBool(HAS_ADDED_WIDGET_KEY, false);
    }

    /**
     * Whether the user has given this app usage access (the app-op of the usage-access settings
     * screen).
     */
    public static boolean isUsageGranted(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        // Checks the op for this app's own uid and package without throwing; only MODE_ALLOWED
        // counts, so a default or ignored mode reads as not granted.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Opens the system usage-access settings screen; from a non-activity context in a new task.
     */
    public static void openUsageSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // onDisabled runs when the last instance is removed, so both flags are reset and a "0"
        // event is posted.
        MMKV.defaultMMKV().encode(HAS_ADDED_WIDGET_KEY, false);
        MMKV.defaultMMKV().encode(IS_ADDED_FROM_HOME_KEY, false);
        AppUsageHub.getInstance().postEvent(new String[]{"enabled_traffic_usage_widget", "0"});
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // onEnabled fires for the first instance; the flag is set before the initial draw and
        // before the "1" event.
        MMKV.defaultMMKV().encode(HAS_ADDED_WIDGET_KEY, true);
        updateWidget(context);
        AppUsageHub.getInstance().postEvent(new String[]{"enabled_traffic_usage_widget", "1"});
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_PIN_APPWIDGET.equals(action)) {
            String message = "============appWidgetId:" + intent.getStringExtra("appWidgetId");
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Falls back to the manager of the application context when none is passed.
        if (appWidgetManager == null) {
            appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        }
        if(remoteViews == null) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.netflow_view_appwidget_app_used);
            remoteViews.setTextViewText(R.id.infoTv1, FormatUtil.formatFileSize(TrafficMonitor.getInstance().getTodayBytes()));
            remoteViews.setOnClickPendingIntent(R.id.enhancedSignalTv, PendingIntentHelper.getActivity(context, 0, new Intent(context, NetflowFakeEnhancedSignalActivity.class), 0));
            remoteViews.setOnClickPendingIntent(R.id.garbageCleanTv, PendingIntentHelper.getActivity(context, 0, new Intent(context, JunkActivity.class), 0));
        }

        // 更新Widget
        ComponentName component = new ComponentName(context, NetflowAppUsedWidget.class);
        // Updating by component applies to every instance of this provider, not only to the ids in
        // appWidgetIds.
        appWidgetManager.updateAppWidget(component, remoteViews);
        // Also marks the widget as added, so isAdded turns true on any update and not only after
        // onEnabled.
        MMKV.defaultMMKV().encode(HAS_ADDED_WIDGET_KEY, true);
    }

    public static void sync(Context context) {
    }

    public static void updateWidget(Context context) {
        // A null context is ignored; this refreshes the traffic text and click targets on all instances.
        if (context == null) {
            return;
        }
        // Unlike onUpdate, each call builds a new RemoteViews, so the traffic total is read at the
        // time of the call.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.netflow_view_appwidget_app_used);
        remoteViews.setTextViewText(R.id.infoTv1, FormatUtil.formatFileSize(TrafficMonitor.getInstance().getTodayBytes()));
        remoteViews.setOnClickPendingIntent(R.id.enhancedSignalTv, PendingIntentHelper.getActivity(context, 0, new Intent(context, NetflowFakeEnhancedSignalActivity.class), 0));
        remoteViews.setOnClickPendingIntent(R.id.garbageCleanTv, PendingIntentHelper.getActivity(context, 0, new Intent(context, JunkActivity.class), 0));

        // 更新Widget
        ComponentName component = new ComponentName(context, NetflowAppUsedWidget.class);
        // Pushes to all instances through the manager for the given context, matching what
        // onUpdate sends.
        AppWidgetManager.getInstance(context).updateAppWidget(component, remoteViews);
    }
}
