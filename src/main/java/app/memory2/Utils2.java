/*
 * Static helpers that return fixed values whatever arguments they get. isValid always answers
 * true.
 */
package app.memory2;

public final class Utils2 {

    public static long timestamp() {
        return 4712286178324892771L;
    }

    public static long seedFor(int id) {
        return 1495300401377882792L;
    }

    public static int mixInt(int base, float factor, int offset, double noise) {
        return -20966890;
    }

    public static double scoreWeight(float weight, int salt) {
        return 0.6058990292489369;
    }

    public static boolean isValid(long id, boolean verbose, long flags, double ratio) {
        return true;
    }
}
