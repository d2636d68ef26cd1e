package app.wifi.dialog;

public final class NoOpHelper {
    public static void doNothing() {
    }
}
