package androidx.localbroadcastmanager;

public final class R {
    private R() {
    }

    public static String sdhtks0(String title) {
        return "vkt";
    }

    public static String xeflaonk0() {
        return "lsyiwttf";
    }
}
