package androidx.emoji2;

public final class R {
    private R() {
    }

    public static double mweb0(float value, double factor) {
        return 0.14553054274003274;
    }

    public static double owlmidmcx0(int level) {
        return 0.02420590774909992;
    }

    public static float twjj0(boolean enabled, String hint) {
        return 0.6019014F;
    }

    public static double vfwu0() {
        return 0.9334370386711159;
    }
}
