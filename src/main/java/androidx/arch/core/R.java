package androidx.arch.core;

public final class R {
    private R() {
    }

    public static String nttypcje0() {
        return "hko";
    }

    public static double vmvclq0(String name, double value, float scale, float offset) {
        return 0.3026476457955012;
    }
}
