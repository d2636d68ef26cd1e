/*
 * Static helpers with fixed results: isMatch always returns false and getIndex always returns the
 * same integer, whatever the arguments.
 */
package ad.listener;

public final class AdCalc {

    public static boolean isMatch(String src, int a, int b, String fallback) {
        return false;
    }

    public static int getIndex(double base, int segment, float offset) {
        return 989803647;
    }
}
