package app.network;

public final class Numbers {

    public static double getWeight(String text, float factor, long time) {
        return 0.03652520833142736;
    }

    public static long getSize(String first, String second, int count, String third) {
        return -7330308702954090846L;
    }

}
