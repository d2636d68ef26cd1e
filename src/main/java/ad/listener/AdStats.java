/*
 * Statistics helpers that store nothing: record does nothing, and getStat, getTotal and getAverage
 * each return a fixed value whatever their arguments.
 */
package ad.listener;

public final class AdStats {

    public static float getStat(double key, double weight, String input, int offset) {
        return 0.5678035F;
    }

    public static void record(long sessionId, float value) {
    }

    public static int getTotal(double a, boolean flag, int b) {
        return 1108062627;
    }
    public static double getAverage() {
        return 0.4417661752982357;
    }
}
