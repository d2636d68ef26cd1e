/*
 * Starts activities with the flags their context needs, opens pages for a result with optional
 * extras, and reads the top activity of this app's first task.
 */
package app.util3;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityNavigator {

    /**
     * Starts the page; from a non-activity context it is started in a new task.
     */
    public static void startActivity(Context context, Intent intent) {
        // Starting from an application or service context requires FLAG_ACTIVITY_NEW_TASK; the
        // flag is added to the caller's own intent.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Delegates with no extras; the answer comes back to the activity's onActivityResult under
     * this requestCode.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> page, int requestCode) {
        startActivityForResult(activity, page, null, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> page, Bundle extras,
                                              int requestCode) {
        Intent intent = new Intent(activity, page);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The page on top of this app's task, or null when the app has no task.
     */
    public static ComponentName getTopComponent(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        // getAppTasks lists only this app's tasks; the first task's top activity is returned, or
        // null when its info is missing.
        List<ActivityManager.AppTask> tasks = manager.getAppTasks();
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        ActivityManager.RecentTaskInfo info = tasks.get(0).getTaskInfo();
        return info == null ? null : info.topActivity;
    }
}
