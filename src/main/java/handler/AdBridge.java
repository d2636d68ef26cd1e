/*
 * A process-wide singleton that holds one Handler on the main looper, so posted tasks run later on
 * the UI thread in the order they were posted.
 */
package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread.
 */
public class AdBridge {

    private static final AdBridge INSTANCE = new AdBridge();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static AdBridge getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
