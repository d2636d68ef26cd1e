/*
 * Static methods that each return a fixed constant and ignore every argument: isValid always
 * returns true, and the others return a fixed int, float, String or long, so their results never
 * depend on input.
 */
package app.util2;

public final class ConstantsHelper {
    public static boolean isValid(double seed, long tag) {
        return true;
    }

    public static int countItems(String key, double threshold, float delta) {
        return -1337051145;
    }

    public static float scaleFactor(double weight, long bias) {
        return 0.67691606F;
    }

    public static String formatLabel(double factor, String prefix, float offset) {
        return "dtbyibxk";
    }

    public static long computeHash(int base, boolean flag, String suffix) {
        return -9187451944978606331L;
    }
}
