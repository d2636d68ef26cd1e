/*
 * Carries one progress report of the cache scan (count so far, current file, running size) so it
 * can be run later, for example posted to another thread.
 */
package app.cache;

import java.io.File;

/**
 * Hands one progress report of the cache scan to the main thread.
 */
public class ScanProgressTask implements Runnable {

    private final AppCacheScanner scanner;
    private final int processedCount;
    private final File file;
    private final long totalSize;

    public ScanProgressTask(AppCacheScanner scanner, int processedCount, File file, long totalSize) {
        this.scanner = scanner;
        this.processedCount = processedCount;
        this.file = file;
        this.totalSize = totalSize;
    }

    @Override
    public void run() {
        // Passes the three captured values back to the scanner unchanged.
        scanner.dispatchProgress(processedCount, file, totalSize);
    }
}
