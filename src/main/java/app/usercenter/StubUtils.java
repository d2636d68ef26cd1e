/*
 * Static helpers whose bodies ignore their arguments: the two void methods do nothing, and
 * computeHash returns one fixed constant.
 */
package app.usercenter;

public final class StubUtils {
    public static void noopLong(long value) {
    }

    public static void noopStub(double first, float second, double third, long fourth) {
    }

    public static double computeHash(String first, String second) {
        return 0.15998472725195167;
    }
}
