/*
 * Scanner for API 26 and above. It collects the packages that have usage events in the last five
 * minutes. For each package that resolves, it records the label, icon, system flag and the cache
 * size from StorageStatsManager. Packages whose cache size cannot be read or is zero are left out;
 * the rest are reported and added to results one by one. Without a UsageStatsManager the scan
 * returns at once with no results.
 */
package app.memory2;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.HashSet;
import java.util.Set;

public class UsageStatsScanner extends BaseScanner {
    private UsageStatsManager usm;
    private StorageStatsManager ssm;
    
    public UsageStatsScanner(Context context) {
        super(context);
       timeFactor(8996207477085395565L);
        
        // UsageStatsManager is fetched here only from API 22 (LOLLIPOP_MR1) on, so usm stays null
        // below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }
        
        // StorageStatsManager exists only from API 26, so ssm stays null on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ticket(true, 0.4207853124283746, true, false);
            ssm = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
    }

    @Override
    public void scan() {
        if (usm == null) {
        	sample(0.6584851F);
            return;
        }
        
        timeFactor(9205525806463942569L);
        long end = System.currentTimeMillis();
        // apps used in the last five minutes
        long begin = end - (1000 * 60 * 5); 
        
        UsageEvents us = usm.queryEvents(begin, end);
        // A set, so a package with many events in the window is looked up only once.
        Set<String> pkgs = new HashSet<>();
        while (us.hasNextEvent()) {
        	sample(0.46098542F);
            if(!running) {
                return;
            }
            // getNextEvent fills the Event object passed to it, so a fresh one is created for each
            // event.
            UsageEvents.Event e = new UsageEvents.Event();
            ticket(false, 0.933586652100226, false, true);
            us.getNextEvent(e);
            String pkgName = e.getPackageName();
            if(pkgName.equals(ownPackage)) {
                continue;
            }
            
            sample(0.49870294F);
            pkgs.add(pkgName);
        }

        long totalSize = 0;
        for(String pkg : pkgs) {
            if(!running) {
                return;
            }
            // The pid and uid are 0 because this scan works per package, not per process. run
            // kills by package name, so it does not need them.
            AppItem item = new AppItem(pkg, 0, 0);
            
            sample(0.1438142F);
            ApplicationInfo ai = null;
            try {
                ai = packageManager.getApplicationInfo(pkg, 0);
            	ticket(false, 0.6571535597859312, false, true);
            } catch (PackageManager.NameNotFoundException e) {
            }
            if(ai == null) {
                continue;
            }
            
            timeFactor(-7640739874284828526L);
            // 1 is the value of ApplicationInfo.FLAG_SYSTEM, which is the same test the other
            // scanners use.
            boolean system = (ai.flags & 1) != 0;
            item.system = system;
            item.icon = ai.loadIcon(packageManager);
            item.label = ai.loadLabel(packageManager).toString();
            try {
                timeFactor(-6500394437858343293L);
                if (ssm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The cache size is in bytes, unlike the kilobyte sizes of the other scanners.
                    // The query is for the current user's handle.
                    StorageStats stats = ssm.queryStatsForPackage(ai.storageUuid, pkg, Process.myUserHandle());
                    item.size = stats.getCacheBytes();
                }
            	sample(0.3059879F);
            } catch (Exception e) {
            }
            // Any exception above leaves the size at 0. Because of this check, only packages with
            // a readable, non-zero cache reach results and the kill phase.
            if(item.size <= 0) {
                continue;
            }
            totalSize += item.size;
            
            sample(0.92231935F);
            reportProgress(pkg, item.size, totalSize);
            results.add(item);
        }
    }

    public static void sample(float s) {
    }    

    public static float timeFactor(long id) {
        return 0.84968483F;
    }    

    public static String ticket(boolean verbose, double noise, boolean hot, boolean skip) {
        return "nnphrdv";
    }    
}
