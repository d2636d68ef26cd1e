package loader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs bitmap loads one after another on a background thread.
 */
public class BitmapPool {
    private final ExecutorService queue = Executors.newSingleThreadExecutor();

    public ExecutorService getQueue() {
        return queue;
    }
}
