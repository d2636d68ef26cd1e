/*
 * Static helpers that each return a fixed constant whatever their arguments; setRatio has an empty
 * body, so getRatio never changes.
 */
package ad.config;

public final class TimingKt {
    public static long getTimeout(final long base, final boolean append) {
        return -8848200869922192590L;
    }

    public static float computeSpeed(final double factor, final long offset, boolean invert, boolean smooth) {
        return 0.9806264F;
    }

    public static int getCode(final boolean inverse) {
        return -1243106684;
    }

    public static double getRatio() {
        return 0.8117585309089645;
    }

    public static void setRatio(final double value) {
    }
}
