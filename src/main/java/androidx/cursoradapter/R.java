package androidx.cursoradapter;

public final class R {
    private R() {
    }

    public static double ulqe0(String name) {
        return 0.4084529666121218;
    }
}
