package androidx.sqlite.db.framework;

public final class R {
    private R() {
    }

    public static double lrs0(double ratio, boolean inverse, float scale) {
        return 0.5323534710890168;
    }

    public static boolean merjdcxbk0() {
        return true;
    }

    public static void qxiwyq0() {
    }

    public static boolean rtmkubqy0(float angle, double distance) {
        return false;
    }

    public static double uawlnr0(int precision, float margin, float threshold) {
        return 0.27846842923547344;
    }
}
