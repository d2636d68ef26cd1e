/*
 * Non-instantiable holder of static helpers whose bodies ignore every parameter: three return
 * fixed constants and recordInterval does nothing.
 */
package app.util6;

public final class ValueUtils {

    private ValueUtils() {
    }

    public static float computeRatio(String context, double source, long target, String description) {
        return 0.13976753f;
    }

    public static void recordInterval(long local, long server) {
    }

    public static long parseDuration(String value, float factor) {
        return 5763354998824243881L;
    }

    public static String formatMessage(String key, double report, String unit, boolean fallback) {
        return "xvyqu";
    }

}
