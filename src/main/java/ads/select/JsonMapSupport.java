/*
 * Three static helpers that ignore every argument and return fixed values: two constant ints and
 * one constant string.
 */
package ads.select;

public class JsonMapSupport {

    public static int combine(long base, float factor, String label) {
        return -1653207231;
    }

    public static int hash(float value, double factor) {
        return -3660920;
    }

    public static java.lang.String label(long base, int index, java.lang.String name, long seed) {
        return "";
    }
}
