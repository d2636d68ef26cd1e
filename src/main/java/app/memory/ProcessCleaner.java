/*
 * Builds one entry per package from the running app process list, skipping this app and any
 * package the package manager cannot resolve. It adds each process's private dirty memory to its
 * package's entry and to a running total. After each process it reports the package's memory so
 * far and the total. The map values become the results that run later kills.
 */
package app.memory;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.AppMemoryInfo;
import processes.ProcessLister;

public class ProcessCleaner extends BaseCleaner {

    public ProcessCleaner(Context context) {
        super(context);
    }

    @Override
    public void scan() {
        Map<String, AppMemoryInfo> infoMap = new HashMap<>();
        List<AndroidAppProcess> processes = ProcessLister.getRunningAppProcesses();
        long totalMemory = 0;
        for (AndroidAppProcess p : processes) {
            if (p.getPackageName().equals(ownPackage)) continue;

            AppMemoryInfo appMemoryInfo = infoMap.get(p.getPackageName());
            if (appMemoryInfo == null)
                appMemoryInfo = new AppMemoryInfo(p.getPackageName(), p.pid, p.uid);

            ApplicationInfo applicationInfo;
            try {
                applicationInfo = packageManager.getApplicationInfo(p.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }

            appMemoryInfo.isSystem = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            appMemoryInfo.icon = applicationInfo.loadIcon(packageManager);
            appMemoryInfo.appName = applicationInfo.loadLabel(packageManager).toString();

            // Private dirty size in kB for this one pid. A package with processes of 1200 and 800
            // kB ends with memory 2000, reported first as 1200 and then as 2000.
            int private_dirty = activityManager.getProcessMemoryInfo(new int[] { p.pid })[0].getTotalPrivateDirty();

            appMemoryInfo.memory += private_dirty;

            totalMemory += private_dirty;

            infoMap.put(p.getPackageName(), appMemoryInfo);

            notifyAppCleaned(p.getPackageName(), appMemoryInfo.memory, totalMemory);
        }

        results.addAll(infoMap.values());
    }
}
