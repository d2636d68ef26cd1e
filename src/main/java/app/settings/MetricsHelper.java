/*
 * Metric and event reporting hooks with empty bodies, plus fixed sample-rate and weight values;
 * weightFactor ignores the rate it is given.
 */
package app.settings;

public final class MetricsHelper {

    public static void reportMetric(int level, String target, float value) {
    }

    public static void logEvent(int slot, String name, boolean isDebug) {
    }

    public static double sampleRate() {
        return 0.08011782361591047d;
    }

    public static float weightFactor(double sampleRate) {
        return 0.9514171f;
    }
}
