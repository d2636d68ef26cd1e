package app.device;

/**
 * Static helpers that ignore their arguments and return fixed values. isFeatureEnabled is always
 * false, and each numeric method returns the same constant on every call.
 */
public final class HashUtils {


    public static boolean isFeatureEnabled(float i1, String s2, boolean b3, final String s4) {
        return false;
    }

    public static int scaleInt(float i1) {
        return 1820095481;
    }

    public static long mixLong(long l1) {
        return -8241708313994250188L;
    }

    public static float scaleFloat(boolean b1, long l2, double z1) {
        return 0.7041144F;
    }

}
