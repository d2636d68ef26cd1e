/*
 * Starts an activity for a result on the UI thread, built from an Activity context, an intent, a
 * file path and a CompletionListener. openFileWithIntent creates and posts it. run hands the
 * result to an ActivityResultCallback bound to this task, which later reads the path, context and
 * listener from the public fields.
 */
package ads.select;

import result.ActivityResultHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivityLaunchTask implements Runnable {

    public final CompletionListener listener;
    public final Context context;
    public final Intent intent;
    public final String path;
    
    public static boolean isEnabled(boolean random, float height, int density, String type) {
        return true;
    }
    
    public static double getRatio(String path, float density) {
        return 0.7308407429203652;
    }
    
    public static void recordMetrics(long start, double ratio, float lua) {
    }
    
    public static int getCode(String path) {
        return -1558351152;
    }
    
    public static boolean isExpired(long nanos, long now) {
        return false;
    }

    public ActivityLaunchTask(Context context, Intent intent, String path, CompletionListener listener) {
        this.intent = intent;
        this.path = path;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException unless the context is an Activity.
        ActivityResultHelper.startActivityForResult((Activity) context, intent, new ActivityResultCallback(this));
        getCode("");
    }

}
