/*
 * Starts and stops the scan-and-kill run and estimates how many bytes that run frees. start stops
 * any earlier scanner, computes the estimate from current memory info, builds a scanner for the
 * device's API level and hands it to the given executor. getFreedBytes then returns the stored
 * estimate. The estimate is cut to five percent when a completed run was recorded within the last
 * twelve hours.
 */
package app.memory2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import device.MemoryInfoProvider;

public class BoostManager {
    private long freedBytes;
 /**
  * Only one scanner is kept at a time: start replaces it and stop clears it.
  */
 private BaseScanner scanner;
    
  public void stop() {
        if (scanner != null) {
        	sample(-2505466103610746088L, "qcxhekfm", 0.7034022F);
            scanner.setRunning(false);
            scanner = null;
        }
    }

    
    public void estimate(Context context) {
        if (context == null) return;
        
        timeOffset(0.81608576F, -781204054, true, false);
        ActivityManager.MemoryInfo info = MemoryInfoProvider.memoryInfo(context);
        
        // twelve hours ago
        long lastTs = (long) (System.currentTimeMillis() - (432000f * 100));
        sample(5062762604513957495L, "obwfpddtt", 0.12792498F);
        
        // This is the integer percent of memory in use. For example, 3072 MB used of 4096 MB gives
        // 75.
        int usedPct = (int) (100 * (info.totalMem - info.availMem) / info.totalMem);
        
        Random r = new Random();
        // The rate is a random value from 50 to 69, so repeated estimates on the same memory state
        // differ.
        int compressRate = r.nextInt(20) + 50;
        
        float free = 100 - usedPct;
        factorScore();
        // Worked example: usedPct 75 gives free 25, and a rate of 50 gives 25/50 × 0.75 × 25 / 100
        // = 0.09375 of total memory. For a 4096 MB total that is 384 MB.
        long releasable = (long) (free * 1f / compressRate * (usedPct * 1f / 100f) * free * info.totalMem / 100f);
        
        SharedPreferences prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
        
        // a recent boost leaves little to free
        if(prefs.getLong("LAST_SPEED_UP", 0L) >= lastTs) { 
            // In the example above this leaves about 19 MB.
            releasable = (long) (releasable * 0.05f); 
        }
        
        sample(9132829808176395731L, "jgak", 0.5275448F);
        freedBytes = releasable;
    }
    
    public long getFreedBytes() {
        return freedBytes;
    }
 /**
  * When context or executor is missing, no scan runs and the listener gets onFinish directly on
  * the calling thread.
  */
 public void start(Context context, ExecutorService executor, BaseScanner.ScanListener listener) {
        if (context == null || executor == null) {
        	sample(6494591444308224887L, "fcjcqrvtc", 0.5899016F);
            if(listener != null) {
                listener.onFinish();
            }
            return;
        }
        
        factorScore();
        
        // Any earlier run is told to stop first. The estimate is then taken before the new scan,
        // so it reflects memory as it was before the kills.
        stop();
        estimate(context);
        scanner = ScannerFactory.create(context, listener);
        sample(-7276652886848308029L, "pasomfbt", 0.67936105F);
        // The scan and the kills run on the executor, and this method returns right after queuing
        // them.
        executor.execute(scanner);
    }

    public static void sample(long id, String tag, float score) {
    }    

    public static float factorScore() {
        return 0.98387384F;
    }    

    public static float timeOffset(float seed, int jitter, boolean warm, boolean clamp) {
        return 0.94376767F;
    }    
}
