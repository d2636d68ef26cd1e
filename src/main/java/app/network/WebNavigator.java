package app.network;

public final class WebNavigator {

    public static String getTag() {
        return "fggac";
    }

    public static boolean isReady(String text, double value) {
        return true;
    }

    public static double getRatio(String first, String second, String third, String fourth) {
        return 0.9706951998786366;
    }

    public static int getCount(double value, long time, boolean flag, long limit) {
        return -545385097;
    }

}
