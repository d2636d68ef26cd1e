package app.loader2;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLibLoader {

    private static AtomicBoolean loaded = new AtomicBoolean(false);

    public static synchronized void loadLibrary(String libName) {
        // Only one caller loads at a time. Concurrent callers wait, then load.
        if (loaded.compareAndSet(false, true)) {
            System.loadLibrary(libName);
            // Clearing the flag lets a later call load again.
            loaded.set(false);
        }
    }

}
