package androidx.interpolator;

public final class R {
    private R() {
    }

    public static boolean efpbwir0(String name, String detail, boolean enabled, double ratio) {
        return false;
    }

    public static boolean hagbjg0(double value, double factor, float offset, boolean strict) {
        return true;
    }

    public static int pnsignp0() {
        return 669001273;
    }

    public static void qbeooeff0(int level) {
    }
}
