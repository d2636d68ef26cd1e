/*
 * Picks a cleaner by Android release, then attaches the listener. Up to API 23 it uses process
 * listing, for 24–25 it uses running services, and from 26 on it uses recent usage events with
 * storage stats.
 */
package app.memory;

import android.content.Context;
import android.os.Build;

public class CleanerFactory {
    public static BaseCleaner create(Context context, BaseCleaner.Callback listener) {
        BaseCleaner cleaner;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            cleaner = new ProcessCleaner(context);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            cleaner = new ServiceCleaner(context);
        } else {
            cleaner = new UsageCleaner(context);
        }
        cleaner.setListener(listener);
        return cleaner;
    }
}
