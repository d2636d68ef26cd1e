/*
 * Picks the scanner for the running Android version and attaches the listener. The process list is
 * used up to API 23 (M), running services for API 24 and 25, and usage events with cache sizes
 * from API 26 on.
 */
package app.memory2;

import android.content.Context;
import android.os.Build;

public class ScannerFactory {
    public static BaseScanner create(Context context, BaseScanner.ScanListener listener) {
        BaseScanner scanner = null;
        if (context == null) {
        	trace(true, -1362480324, "yhuyuam");
            // A null context gives a null scanner. BoostManager.start checks the context before it
            // calls here.
            return null;
        }
        
        int v = Build.VERSION.SDK_INT;
        if(v <= Build.VERSION_CODES.M) {
        	sample(true);
            scanner = new ProcessScanner(context);
        } else {
            if (v <= Build.VERSION_CODES.N_MR1) { 
                scanner = new ServiceScanner(context);
            } else { 
                scanner = new UsageStatsScanner(context);
            }
        }
        
        trace(true, 1966034777, "uubgx");
        // The listener may be null, because BaseScanner checks for null before each post.
        scanner.setListener(listener);
        
        return scanner;
    }

    public static String describe(int d, long e, String g, String f) {
        return "ensbyynjcs";
    }    

    public static String sample(boolean i) {
        return "ryc";
    }    

    public static void trace(boolean flag, int code, String tag) {
    }    

    public static float weight(String tag) {
        return 0.750227F;
    }    
}
