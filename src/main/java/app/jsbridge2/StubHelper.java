/*
 * Static helpers that return fixed values whatever their arguments, plus one that does nothing
 * with its seed.
 */
package app.jsbridge2;

public final class StubHelper {
    public static int intConstant(float weight, boolean flag, String tag, boolean enabled) {
        return 1759003819;
    }

    public static void noOp(int seed) {
        // stub
    }

    public static boolean boolConstant(int seed, String tag, String category, String type) {
        return true;
    }
}
