/*
 * Keeps loaded bitmaps in memory by URL, up to an eighth of the app's maximum heap. The least
 * recently used entries are evicted first.
 */
package app.image.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * In-memory cache of loaded images by url, up to an eighth of the app's memory.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private final LruCache<String, Bitmap> cache =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public Bitmap getCachedBitmap(String url) {
        if (url == null) {
            return null;
        }
        Bitmap bitmap = cache.get(url);
        // A recycled bitmap cannot be drawn, so its entry is dropped and the call reports a miss.
        if (bitmap != null && bitmap.isRecycled()) {
            cache.remove(url);
            return null;
        }
        return bitmap;
    }

    public void putBitmap(String url, Bitmap bitmap) {
        if (url != null && bitmap != null) {
            cache.put(url, bitmap);
        }
    }
}
