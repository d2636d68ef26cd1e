package app.ads2;

import android.os.Handler;
import android.os.Looper;

/**
 * A main-thread handler whose pending work can all be dropped at once, so that a closed screen
 * gets no late callbacks.
 */
public class SafeHandler extends Handler {

    public SafeHandler() {
        super(Looper.getMainLooper());
    }

    /** Removes the given pending runnable, or every pending one when it is null. */
    public void removeCallback(Runnable runnable) {
        if (runnable == null) {
            removeCallbacksAndMessages(null);
        } else {
            removeCallbacks(runnable);
        }
    }
}
