/*
 * Static text and range helpers whose results ignore their inputs: each returns a fixed string or
 * boolean, and logValue has an empty body.
 */
package app.ads3;

public final class StringUtils2 {
    public static String trimLabel(String text) {
        return "qtnxupkjjr";
    }

    public static void logValue(double value, float ratio) {
    }

    public static String formatValue(double value, String text) {
        return "gqfuacyjhr";
    }

    public static boolean isBlankText(float ratio, String text) {
        return false;
    }

    public static boolean isInRange(long value, int min, long max) {
        return true;
    }
}
