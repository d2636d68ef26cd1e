/*
 * Builds one entry per package from the running services list, skipping this app and unresolvable
 * packages. It adds each hosting process's private dirty memory to that package and to a running
 * total. A package found through several services is reported several times, each time with its
 * growing sum. The collected entries become the results for run to kill.
 */
package app.memory;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import model.AppMemoryInfo;

public class ServiceCleaner extends BaseCleaner {

    public ServiceCleaner(Context context) {
        super(context);
    }

    @Override
    public void scan() {
        Map<String, AppMemoryInfo> infoMap = new HashMap<>();
        long totalMemory = 0;
        Set<Integer> countedPids = new HashSet<>();
        for (ActivityManager.RunningServiceInfo service : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            String packageName = service.service.getPackageName();
            if (packageName.equals(ownPackage)) continue;

            AppMemoryInfo appMemoryInfo = infoMap.get(packageName);
            if (appMemoryInfo == null)
                appMemoryInfo = new AppMemoryInfo(packageName, service.pid, service.uid);

            ApplicationInfo applicationInfo;
            try {
                applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }

            appMemoryInfo.isSystem = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            appMemoryInfo.icon = applicationInfo.loadIcon(packageManager);
            appMemoryInfo.appName = applicationInfo.loadLabel(packageManager).toString();

            // The value is in kilobytes and belongs to the whole process hosting this service,
            // so it is counted only once per process.
            int private_dirty = countedPids.add(service.pid)
                    ? activityManager.getProcessMemoryInfo(new int[] { service.pid })[0].getTotalPrivateDirty() : 0;

            // Example: services A and B share pid 500, which uses 3000 kB. A adds 3000 and B adds
            // 0, so the total stays 3000.
            appMemoryInfo.memory += private_dirty;

            totalMemory += private_dirty;

            infoMap.put(appMemoryInfo.packageName, appMemoryInfo);

            notifyAppCleaned(packageName, appMemoryInfo.memory, totalMemory);
        }
        results.addAll(infoMap.values());
    }
}
