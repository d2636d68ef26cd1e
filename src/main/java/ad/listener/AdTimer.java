/*
 * The timer accessors return fixed longs rather than clock readings, and updateTimer does nothing.
 */
package ad.listener;

public final class AdTimer {

    public static long getStartTime() {
        return -6919940997237943491L;
    }

    public static long getElapsed(boolean alive, float rate) {
        return 5929064156349259029L;
    }
    public static void updateTimer(boolean paused, boolean row) {
    }
}
