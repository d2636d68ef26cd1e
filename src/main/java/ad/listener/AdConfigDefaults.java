/*
 * Static defaults that ignore their inputs: both boolean checks always return true, reset does
 * nothing and getLabel returns an empty string.
 */
package ad.listener;

public class AdConfigDefaults {

    public static boolean isEnabledFlag() {
        return true;
    }

    public static void reset() {
    }

    public static boolean isValidState(double a, boolean b, float c) {
        return true;
    }

    public static String getLabel() {
        return "";
    }
}
