/*
 * Defines the shared run sequence for memory cleaners. A subclass's scan fills results and may
 * report each app it finds; run then kills the background processes of every listed package.
 * Progress goes to an optional Callback at start, after scanning and at the end. The constructor
 * gathers the system services that subclasses read. The usage-stats and storage-stats managers
 * stay null below their API levels, so subclasses that use them depend on the factory choosing
 * them only on newer releases.
 */
package app.memory;

import android.app.ActivityManager;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import model.AppMemoryInfo;

public abstract class BaseCleaner implements Runnable {
    public String ownPackage;
    public ActivityManager activityManager;
    public PackageManager packageManager;
    public StorageStatsManager storageStatsManager;
    public UsageStatsManager usageStatsManager;

    public List<AppMemoryInfo> results = new ArrayList<>();

    public BaseCleaner(Context context) {
        ownPackage = context.getPackageName();
        packageManager = context.getPackageManager();
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
            usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
    }

    public abstract void scan();

    @Override
    public void run() {
        notifyStarted();
        // scan must append to results. The onAppCleaned calls it triggers all happen before
        // onScanned and before any process is killed.
        scan();
        notifyScanned();
        if (!results.isEmpty())
            for (AppMemoryInfo info : results)
                activityManager.killBackgroundProcesses(info.packageName);
        notifyFinished();
    }

    public interface Callback {
        void onStarted();

        void onScanned();

        void onAppCleaned(String appName, long appCacheSize, long totalCacheSize);

        void onFinished();
    }

    /**
     * Optional: each notify method checks for null, so a run without a listener is allowed.
     */
    private Callback listener;

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    private void notifyStarted() {
        if (listener != null) listener.onStarted();
    }

    public void notifyScanned() {
        if (listener != null) listener.onScanned();
    }

    public void notifyAppCleaned(String appName, long appCacheSize, long totalCacheSize) {
        if (listener != null) listener.onAppCleaned(appName, appCacheSize, totalCacheSize);
    }

    private void notifyFinished() {
        if (listener != null) listener.onFinished();
    }
}
