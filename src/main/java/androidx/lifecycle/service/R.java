package androidx.lifecycle.service;

public final class R {
    private R() {
    }

    public static int cfrwc0(float angle, long offset, long sample) {
        return 297047110;
    }

    public static int qfm0() {
        return -1550768564;
    }

    public static String wehp0(boolean strict) {
        return "jkmpi";
    }
}
