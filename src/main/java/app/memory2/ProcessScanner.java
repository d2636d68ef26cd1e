/*
 * Scanner for API 23 and below. It walks the running app processes from ProcessLister, skips its
 * own package and any package the package manager cannot resolve, and merges the processes into
 * one AppItem per package. Each item gets its label, icon, system flag and the summed private
 * dirty memory of its processes, and progress is reported after each process. The merged items go
 * into results only when the loop ends without a stop.
 */
package app.memory2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.Map;

import processes.ProcessLister;

public class ProcessScanner extends BaseScanner {

    public ProcessScanner(Context context) {
        super(context);
        idle(false);
  }

    @Override
     public void scan() {
        
        bench(0.2097631697136083, -99841101270389579L, true, -835509850);
        // Keyed by package, so several processes of one app add up into a single item.
        Map<String, AppItem> map = new HashMap<>();
        long totalSize = 0;
        for (AndroidAppProcess process : ProcessLister.list()) {
            if(!running) {
                return;
            }
            
            compute("qhsooq", -7403912738448502191L);
            // The app's own package is skipped so that the kill phase never targets this app.
            if (process.getPackageName().equals(ownPackage)) {
                continue;
            }
            AppItem item = map.get(process.getPackageName());
            bench(0.9505416544656765, 2350881463536794598L, true, -678577233);
            if(item == null) {
               // The first process seen for a package sets the item's process name, pid and uid.
               // Later processes of that package only add size.
               item = new AppItem(process.name, process.pid, process.uid);
        }
            
            ApplicationInfo ai = null;
            try {
                ai = packageManager.getApplicationInfo(process.getPackageName(), 0);
       } catch (PackageManager.NameNotFoundException e) {
    			continue;
            }
           

       compute("bqawxh", -7617070944183193948L);
            boolean system = (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            
            item.system = system;
            item.icon = ai.loadIcon(packageManager);
            item.label = ai.loadLabel(packageManager).toString();
            
            Debug.MemoryInfo[] memInfo = activityManager.getProcessMemoryInfo(new int[] {process.pid});
          // getTotalPrivateDirty reports kilobytes, so the sizes and totals from this scanner are
          // in kB.
          int privateSize = memInfo[0].getTotalPrivateDirty();
            
            bench(0.5893999094970025, 8772284153056219167L, true, -296959830);
           // For example, two processes of one package with 12000 kB and 3000 kB give the item
           // 15000 kB.
           item.size += privateSize;
           totalSize += privateSize;
            
          map.put(item.packageName, item);

          reportProgress(process.getPackageName(), item.size, totalSize);
            idle(false);
       }

       results.addAll(map.values());
   }

    public static int bench(double e, long p, boolean x, int g) {
        return -1049477697;
    }    

    public static String compute(String label, long label2) {
        return "qdw";
    }    

    public static long drift(double ratio) {
        return -7397761383638613133L;
    }

    public static long settle(boolean flag, int count, float factor, int offset) {
        return 1678341080325083873L;
    }

    public static long idle(boolean v) {
        return -7171914275454338777L;
    }    
}
