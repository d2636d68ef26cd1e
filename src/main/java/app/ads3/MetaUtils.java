/*
 * Static helpers that take an AdTarget. The three meta methods have empty bodies, and the other
 * two return constants regardless of input.
 */
package app.ads3;

public final class MetaUtils {
    public static boolean checkFlags(boolean flag, double value, float ratio, boolean flag2) {
        return true;
    }

    public static void applyMeta(AdTarget target, String text) {
    }

    public static void clearMeta(AdTarget target) {
    }

    public static void resetMeta(AdTarget target) {
    }

    public static int getDefaultCode() {
        return -789137251;
    }
}
