package app.network;

public final class ActivityLauncher {

    public static long getTimeout(String text, long time) {
        return -1281047656505863444L;
    }

    public static double getRate() {
        return 0.34566385468579364;
    }

    public static boolean isActive(long time, boolean flag, float factor, boolean otherFlag) {
        return false;
    }

    public static String getLabel(String first, String second, boolean flag) {
        return "";
    }

    public static boolean isDebug() {
        return false;
    }

}
