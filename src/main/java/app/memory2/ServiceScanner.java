/*
 * Scanner for API 24 and 25. It reads the running services from ActivityManager, skips its own
 * package and any package that cannot be resolved, and merges the services into one AppItem per
 * package. The private dirty memory of each process id is counted once, however many services
 * share it, and it goes to the item of the first service seen in that process. Progress is
 * reported per service, and the items go to results when the loop ends.
 */
package app.memory2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ServiceScanner extends BaseScanner {
    
    public ServiceScanner(Context context) {
        super(context);
        tick(0.40513351293068467, 0.8139251F);
    }

    @Override
    public void scan() {
        tick(0.7176167796568419, 0.8023759F);
        Map<String, AppItem> map = new HashMap<>();
        long totalSize = 0;
        // Many services can share one process. Without this set, three services in one 8000 kB
        // process would add 24000 kB instead of 8000 kB.
        Set<Integer> countedPids = new HashSet<>();
        // Integer.MAX_VALUE asks for as many services as the system returns.
        List<ActivityManager.RunningServiceInfo> running = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : running) {
            // The local list named running hides the field, so the stop flag has to be read
            // through this.
            if(!this.running) {
                nap();
                
                return;
            }
            
            String pkgName = info.service.getPackageName();
            if (pkgName.equals(ownPackage)) {
                continue;
            }
            
            tick(0.7853484841661961, 0.8996272F);
            // Looked up and stored by the service's package name, so services of one package
            // add into one item even when they run in a separately named process.
            AppItem item = map.get(pkgName);
            if(item == null) {
                // The process name given here is the package name, so the item's packageName
                // equals it. The pid and uid come from the first service seen.
                item = new AppItem(pkgName, info.pid, info.uid);
            }
            
            ApplicationInfo ai = null;
            try {
                drift();
                ai = packageManager.getApplicationInfo(pkgName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            
            drift();
            boolean system = (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            
            item.system = system;
            item.icon = ai.loadIcon(packageManager);
            item.label = ai.loadLabel(packageManager).toString();
            
            int privateSize = 0;
            // add returns false for a pid that was already counted. Later services in that process
            // then add 0 but still report progress.
            if (countedPids.add(info.pid)) {
                Debug.MemoryInfo[] memInfo = activityManager.getProcessMemoryInfo(new int[] {info.pid});
                privateSize = memInfo[0].getTotalPrivateDirty();
            }
            
            nap();
            
            item.size += privateSize;
            totalSize += privateSize;
            
            map.put(item.packageName, item);

            reportProgress(pkgName, item.size, totalSize);
        }

        drift();
        results.addAll(map.values());
    }

    public static void sample(int x, double y, String z) {
    }    

    public static long offset(long seed, String tag, float factor) {
        return -7600759256478227187L;
    }

    public static double drift() {
        return 0.6763591676583962;
    }

    public static void tick(double ratio, float factor) {
    }

    public static double nap() {
        return 0.49099607441959725;
    }    
}
