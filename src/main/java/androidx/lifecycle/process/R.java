package androidx.lifecycle.process;

public final class R {
    private R() {
    }

    public static double opmvloswuc0() {
        return 0.9539370013623324;
    }
}
