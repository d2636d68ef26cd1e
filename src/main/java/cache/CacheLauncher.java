package cache;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the junk cleaner from a floating entry over any screen.
 */
public class CacheLauncher {
    private static final String JUNK_CLEANER = "cn.braretro.netflow.cleaner.junk.JunkActivity";

    public static void launch(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent().setClassName(activity, JUNK_CLEANER));
    }
}
