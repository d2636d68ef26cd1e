package app.loader2;

public class NativeLibLoader {

    public static synchronized void loadLibrary(String libName) {
        // Only one caller loads at a time. Concurrent callers wait, then load.
        System.loadLibrary(libName);
    }

}
