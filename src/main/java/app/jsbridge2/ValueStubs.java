/*
 * Two static helpers that each return a fixed float, ignoring all their arguments.
 */
package app.jsbridge2;

public final class ValueStubs {
    public static float floatForText(String text, int code) {
        return 0.21776688F;
    }

    public static float floatConstant(boolean enabled, double bias, float weight) {
        return 0.79172474F;
    }
}
