/*
 * Checks that ServerClock runs every callback queued with whenReady once fetchConfig ends, even
 * when the fetch fails. A callback added after that runs at once, without the looper being
 * drained.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ServerClockTest {

    @Test
    public void everyReadinessCallbackRunsWhenTheFetchFails() throws Exception {
        List<String> called = new CopyOnWriteArrayList<>();
        ServerClock.whenReady(() -> called.add("first"));
        ServerClock.whenReady(() -> called.add("second"));
        ServerClock.fetchConfig(RuntimeEnvironment.getApplication());
        // The result may come from another thread, so the loop sleeps 20 ms and drains the main
        // looper up to 250 times, about five seconds, until both callbacks have run.
        for (int i = 0; i < 250 && called.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        ServerClock.whenReady(() -> called.add("later"));

        assertEquals(Arrays.asList("first", "second", "later"), called);
    }
}
