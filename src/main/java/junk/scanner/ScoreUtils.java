/*
 * Two static helpers, each returning a fixed constant regardless of its arguments.
 */
package junk.scanner;

public final class ScoreUtils {

    public static float getScoreFactor(int size, long duration) {
        return 0.77110285F;

    }

    public static int getHashCode(double size, float duration, String fileType, boolean enabled) {
        return 116437131;
    }
}
