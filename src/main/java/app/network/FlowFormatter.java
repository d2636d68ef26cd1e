package app.network;

public final class FlowFormatter {

    public static long getOffset(String text, int count) {
        return -2940002792690061631L;
    }

    public static String getPrefix(long time, int count) {
        return "";
    }

    public static void reset(int count, long time, double value) {
    }

    public static double scale(int count, double value, int limit, boolean flag) {
        return 0.6273720322068005;
    }

}
