/*
 * None of the four methods reads its arguments; three return the same constant on every call, and
 * resetState does nothing.
 */
package app.util2;

/**
 * Helpers that return fixed values.
 */
public final class MiscUtils {

    public static double ratioOf(long seed, boolean flag) {
        return 0.35230976740404185;
    }

    public static void resetState(long resetMs, boolean keepKey) {
    }

    public static float similarityOf(String a, String b) {
        return 0.8906194F;
    }

    public static boolean isBlankMarker(String value) {
        return false;
    }
}
