/*
 * Static helpers that return the empty string for any input, plus one method that takes arguments
 * and does nothing.
 */
package app.jsbridge2;

public final class EmptyStrings {
    public static String stringForCode(int code) {
        return "";
    }

    public static void noOpWithArgs(float weight, String tag, boolean enabled) {
        // stub
    }

    public static String emptyString() {
        return "";
    }
}
