/*
 * Runs an action only if the same key has not passed the throttle within the window, recording the
 * time of each accepted call. Views are debounced with a fixed 500 ms window through
 * setClickEvent.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Click and call guards against double taps: a second call within the window is dropped.
 */
public class QfqFunctionUtil {
    private static final long CLICK_WINDOW = 500L;
    /**
     * Views are weakly held so that collected views drop out; any other key stays strongly held in
     * the second map.
     */
    private static final Map<Object, Long> lastViewCalls = new WeakHashMap<>();
    private static final Map<Object, Long> lastCalls = new HashMap<>();

    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_WINDOW));
    }

    public static void throttle(Object key, Runnable action, long windowMillis) {
        long now = SystemClock.elapsedRealtime();
        Map<Object, Long> calls = key instanceof View ? lastViewCalls : lastCalls;
        // The check and the put happen under one lock so two threads cannot both pass for the same
        // key; the action itself runs outside the lock.
        synchronized (calls) {
            Long last = calls.get(key);
            // With a 500 ms window and a last call at 1000, a call at 1400 is dropped (400 < 500)
            // and one at 1500 runs. A null action still records the time.
            if (last != null && now - last < windowMillis) {
                return;
            }
            calls.put(key, now);
        }
        if (action != null) {
            action.run();
        }
    }
}
