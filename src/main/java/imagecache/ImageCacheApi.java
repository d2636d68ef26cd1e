/*
 * Per-path, per-scale image access: bitmap retrieval at a priority, size queries, listener
 * registration and eviction with optional notification.
 */
package imagecache;

import android.graphics.Bitmap;

public interface ImageCacheApi {
    Bitmap getBitmap(String path, float scale, int priority);

    void addListener(String path, float scale, ImageCacheListener listener);

    int getHeight(String path, float scale);

    void evict(String path, float scale, boolean notify);

    int getWidth(String path, float scale);
}
