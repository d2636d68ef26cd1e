package cache;

import android.app.Activity;
import android.content.Intent;

import cn.braretro.netflow.cleaner.junk.JunkActivity;

/**
 * Opens the junk cleaner from a floating entry over any screen.
 */
public class CacheLauncher {

    public static void launch(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, JunkActivity.class));
    }
}
