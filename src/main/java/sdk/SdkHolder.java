/*
 * Owns one single-thread executor that runs JunkFileScanner tasks. register cancels the previous
 * scan's Future, interrupting it, before it submits the new scan, and synchronization keeps that
 * swap in one step.
 */
package sdk;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import junk.scanner.JunkFileScanner;
import junk.scanner.ProgressCallback;

/**
 * Runs the junk scan in the background; a new registration stops the previous scan.
 */
public class SdkHolder {

    private static final SdkHolder INSTANCE = new SdkHolder();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Future<?> running;

    public static SdkHolder getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Context context, ProgressCallback callback) {
        // A null context starts nothing and leaves any running scan going.
        if (context == null) {
            return;
        }
        if (running != null) {
            running.cancel(true);
        }
        running = executor.submit(new JunkFileScanner(context, callback));
    }
}
