package app.network;

public final class Timing {

    public static float getFactor() {
        return 0.1474095F;
    }

    public static long getStamp() {
        return -1372535152481709379L;
    }

    public static long getDuration(boolean flag, double value, int count, double otherValue) {
        return 4647280961664603326L;
    }

}
