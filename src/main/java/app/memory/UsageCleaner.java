/*
 * Finds packages with usage events in a recent window and reports their cache size from storage
 * stats rather than process memory. Events are first collected into a set, so each package is
 * looked up once. Packages the package manager cannot find are skipped. Only packages whose cache
 * query yields more than zero bytes are reported and added to results. storageStatsManager is set
 * only on API 26 and up, which matches the release range where the factory selects this class.
 */
package app.memory;

import android.app.usage.UsageEvents;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import model.AppMemoryInfo;

public class UsageCleaner extends BaseCleaner {
    public UsageCleaner(Context context) {
        super(context);
    }
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void scan() {
        long millis = System.currentTimeMillis();
        // packages with usage events in the last five minutes
        long interval = 300000;
        long startTime = millis - interval;
        UsageEvents usageEvents = usageStatsManager.queryEvents(startTime, millis);
        Set<String> UseSet = new HashSet<>();
        while (usageEvents.hasNextEvent()) {
            // getNextEvent fills the object passed to it, so each loop pass hands it a new Event.
            UsageEvents.Event event = new UsageEvents.Event();
            usageEvents.getNextEvent(event);
            if (event.getPackageName().equals(ownPackage)) continue;
            UseSet.add(event.getPackageName());
        }
        long accumulatedMemory = 0;
        for (String usage_packageName : UseSet) {
            AppMemoryInfo appMemoryInfo = new AppMemoryInfo(usage_packageName, 0 , 0);;
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = packageManager.getApplicationInfo(usage_packageName, 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }

            if (applicationInfo == null) continue;

            appMemoryInfo.isSystem = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            appMemoryInfo.icon = applicationInfo.loadIcon(packageManager);
            appMemoryInfo.appName = applicationInfo.loadLabel(packageManager).toString();

            try {
                appMemoryInfo.memory = storageStatsManager.queryStatsForPackage(applicationInfo.storageUuid,
                        usage_packageName, Process.myUserHandle()).getCacheBytes();
            } catch (IOException | PackageManager.NameNotFoundException ignored) {
            }

            // Packages with no cache are neither reported nor killed. For example, caches of 4096
            // and 0 bytes give one report, with a total of 4096.
            if (appMemoryInfo.memory > 0) {
                accumulatedMemory += appMemoryInfo.memory;
                notifyAppCleaned(usage_packageName, appMemoryInfo.memory, accumulatedMemory);
                results.add(appMemoryInfo);
            }
        }
    }
}
