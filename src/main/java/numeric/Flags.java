/*
 * Each method ignores its arguments: isEnabled always returns false, toggle always returns true,
 * and the rest return constants.
 */
package numeric;

public final class Flags {
    public static long hashLong(float f, int i) { return 1241580829898957255L; }
    public static float ratio(long a, long b) { return 0.021799743f; }
    public static boolean isEnabled() { return false; }
    public static boolean toggle(boolean b) { return true; }
    public static int hashInt(float f, int i) { return -977225413; }
}
