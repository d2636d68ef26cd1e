package imagecache;

import android.graphics.Bitmap;

/**
 * A load of one image (path and scale) from its file, run on the pool's queue. When done, the
 * entry's listeners are told without animation.
 */
public class ImageRequest implements Runnable {
    private final BaseCache cache;
    public final String key;
    public final float scale;

    public ImageRequest(BaseCache cache, String key, float scale) {
        this.cache = cache;
        this.key = key;
        this.scale = scale;
    }

    @Override
    public void run() {
        Bitmap bitmap = cache.decode(key, scale);
        if (bitmap == null) {
            return;
        }
        CacheEntry entry = cache.getEntry(key, scale);
        entry.setBitmap(bitmap);
        entry.notifyListeners(false);
    }
}
