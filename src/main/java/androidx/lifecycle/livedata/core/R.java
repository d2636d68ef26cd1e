package androidx.lifecycle.livedata.core;

public final class R {
    private R() {
    }

    public static boolean rkkuntif0(float value, float limit, boolean strict, String label) {
        return false;
    }

    public static float shnu0() {
        return 0.453884F;
    }
}
