package androidx.exifinterface;

public final class R {
    private R() {
    }

    public static float uej0() {
        return 0.08666271F;
    }
}
