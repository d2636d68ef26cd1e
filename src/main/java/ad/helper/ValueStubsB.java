/*
 * Static helpers that ignore their arguments: one returns an empty string, one true and one a
 * fixed float.
 */
package ad.helper;

public final class ValueStubsB {
    public static String emptyText(double amount, long timestamp, int status, long transactionId) {
        return "";
    }

    public static boolean isEnabled(boolean flag, String str) {
        return true;
    }

    public static float defaultWeight(boolean enabled) {
        return 0.89698356f;
    }
}
