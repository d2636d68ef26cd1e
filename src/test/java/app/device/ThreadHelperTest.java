/*
 * Checks that clearing a context's main-thread and background callbacks through ThreadHelper drops
 * tasks posted for that context that have not run yet.
 */
package app.device;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThreadHelperTest {

    @Test
    public void removingAContextsCallbacksDropsItsPendingMainAndBackgroundTasks() {
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda set a flag, since a captured local must be
        // effectively final.
        boolean[] ran = {false};
        Runnable mainTask = () -> ran[0] = true;
        Runnable backgroundTask = () -> { };
        ThreadHelper.postToMainForContext(context, mainTask);
        // The 60-second delay keeps the background task queued, so the later hasCallbacks check
        // shows whether removal dropped it.
        ThreadHelper.postToBackgroundDelayedForContext(context, backgroundTask, 60_000L);

        ThreadHelper.removeMainCallbacksForContext(context);
        ThreadHelper.removeBackgroundCallbacksForContext(context);
        // Idling runs all queued main-looper work; mainTask would set ran[0] here if removal had
        // missed it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ran[0]);
        assertFalse(ThreadHelper.getBackgroundHandler().hasCallbacks(backgroundTask));
    }
}
