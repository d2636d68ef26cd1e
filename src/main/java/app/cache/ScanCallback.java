/*
 * Receives progress with a path and size, each found app, and the final total.
 */
package app.cache;

public interface ScanCallback {
    void onProgress(int progress, String path, long size);

    void onAppFound(AppCacheInfo appCacheInfo);

    void onScanComplete(long totalSize);
}
