package androidx.lifecycle.livedata;

public final class R {
    private R() {
    }

    public static boolean jebyesxy0(boolean started, int activeCount, String prefix, boolean inactive) {
        return true;
    }

    public static String lwwciq0(long timeout) {
        return "frxcqu";
    }
}
