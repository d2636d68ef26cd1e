package androidx.documentfile;

public final class R {
    private R() {
    }

    public static double kpc0() {
        return 0.39928952103644433;
    }

    public static double lyp0() {
        return 0.34606784365158016;
    }

    public static float quykm0(boolean enabled, float level, String ignored, String separator) {
        return 0.8452819F;
    }

    public static long vesddoylrs0(int size) {
        return 5305888394623849487L;
    }
}
