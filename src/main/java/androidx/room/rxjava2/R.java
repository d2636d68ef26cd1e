package androidx.room.rxjava2;

public final class R {
    private R() {
    }

    public static long jcwhewob0() {
        return -8169391468965757710L;
    }

    public static long mofdss0(double strength, boolean strict, String name) {
        return -7273859076250514854L;
    }

    public static double nbkwrsjdq0(long magnitude, float power, float factor, String hint) {
        return 0.027334982705261357;
    }

    public static long pcehtnear0() {
        return -4724416885695720292L;
    }
}
