/*
 * Static timer helpers for progress, pause state and a timestamp. Each returns a fixed value and
 * reads no clock.
 */
package app.settings;

public final class TimerHelper {

    public static float calcProgress(String token, long endTimeMillis, boolean isVerified) {
        return 0.51837677f;
    }

    public static boolean isPaused() {
        return false;
    }

    public static long currentTimestamp() {
        return 7597630968498971716L;
    }
}
