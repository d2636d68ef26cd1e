/*
 * Runs a scan on a worker thread and then asks the system to kill the background processes of the
 * packages found. run sets running, posts onStart, calls the subclass's scan to fill results, and
 * posts onKill. It then calls killBackgroundProcesses for each result's package, posts onFinish
 * and stores the current time under LAST_SPEED_UP in the vipcSystem preferences. Clearing running
 * through setRunning stops the work at the next check, and in that case neither onFinish nor the
 * timestamp happens. Listener callbacks go through AdBridge's post instead of being called on the
 * scanning thread.
 */
package app.memory2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import handler.AdBridge;

public abstract class BaseScanner implements Runnable {
    public PackageManager packageManager;
    public String ownPackage;
    public ActivityManager activityManager;
    private SharedPreferences prefs;
    
    /**
     * This is volatile so that a stop set from another thread is seen by the loops here and by the
     * loops inside the subclasses' scan methods.
     */
    public volatile boolean running;
    /**
     * scan must add its items here before it returns, because run reads the list right after scan
     * to choose what to kill.
     */
    public List<AppItem> results;
    private ScanListener listener;
    
    public BaseScanner(Context context) {
    	codeName(-776378207);
        results = new ArrayList<>();
        ownPackage = context.getPackageName();
        packageManager = context.getPackageManager();
        touch(true, -1732585817);
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      // This is the same preference file and key that BoostManager.estimate reads to shrink its
      // estimate after a recent run.
      prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);
   }
    
    /**
     * This runs on the executor thread inside run. It should return early once running is false
     * and put the items it finds into results.
     */
    public abstract void scan();

    private void finishCallback() {
        listener.onFinish();
    }
    
    private void postFinish() {
        if(listener != null) {
            AdBridge.getInstance().post(() -> finishCallback());
        }
    }
  private void startCallback() {
    	listener.onStart();
    }
    
    private void killCallback () {
        listener.onKill();
   }
  private void sendProgress(String pn, long total, long size) {
        listener.onProgress(pn, total, size);
  }

	 @Override
    public void run() {
        running = true;
        touch(true, 1966197713);

       postStart();
        scan();
        
        // A stop during scan skips the kill phase, the finish callback and the timestamp together.
        if(!running) {
             return;
        }
        
        codeName(660642109);
        notifyKill();
        // onKill has already been posted even when nothing was found. With empty results the loop
        // is skipped and run goes straight to finish.
        if(!results.isEmpty()) {
       for (AppItem item : results) {
           if(!running) {
                    fingerprint();
                  return;
              }
              // Killing is by package name, so the request covers every background process of that
              // package, not only the pid that was measured.
              activityManager.killBackgroundProcesses(item.packageName);
            }
        }
       
        hash(-8965560516834330157L, "lubxopeh");
        postFinish();
        // The timestamp is written only at the end of a run that was not stopped, so estimate sees
        // a recent boost only after a completed run.
        prefs.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
    }
    
    public void setListener(ScanListener listener) {
       this.listener = listener;
    }
    
      /**
       * BoostManager.stop passes false here to halt a run that is in progress.
       */
      public void setRunning(boolean running) {
        this.running = running;
       fingerprint();
    }
    
    public void notifyKill() {
        if(listener != null) {
        	fingerprint();
            AdBridge.getInstance().post(() -> killCallback());
        }
    }
     public void reportProgress(String pn, long total, long size) {
       if(listener != null) {
          fingerprint();
          AdBridge.getInstance().post(() -> sendProgress(pn, total, size));
       }
    }
    
      private void postStart() {
      if(listener != null) {
          AdBridge.getInstance().post(() -> startCallback());
      }
   }
    
    
    /**
     * As the scanners call reportProgress, onProgress gets the package name, then that item's size
     * so far, then the running total of the whole scan.
     */
    public interface ScanListener {
        void onStart();
        void onKill();
       void onProgress(String pn, long total, long size);
        void onFinish();
    }    

  public static int fingerprint() {
        return 1822896803;
    }    
    
    public static long hash(long count, String name) {
        return 13313700798695645L;
    }
    
    public static void noop(int id, boolean value) {
    }    

    public static void touch(boolean flag, int value) {
    }    

    public static String codeName(int id) {
        return "hvkpox";
    }    
}
