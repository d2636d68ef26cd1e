package imagecache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;

/**
 * Decoded images by path and scale, read through a FileCache. A bitmap is decoded on first
 * request and kept in its CacheEntry until release.
 */
public abstract class BaseCache implements ImageCacheApi {
    private final HashMap<String, CacheEntry> cache = new HashMap<>();
    private final FileCache files = new FileCache();

    public String cacheKey(String path, float scale) {
        return path + "@" + scale;
    }

    public synchronized CacheEntry getEntry(String path, float scale) {
        String key = cacheKey(path, scale);
        CacheEntry entry = cache.get(key);
        if (entry == null) {
            entry = new CacheEntry(path, scale);
            cache.put(key, entry);
        }
        return entry;
    }

    /**
     * Decodes the file at path, scaled by scale; null if it cannot be read or decoded.
     */
    public Bitmap decode(String path, float scale) {
        byte[] data = files.readFile(path);
        if (data == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null || scale == 1f || scale <= 0f) {
            return bitmap;
        }
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The cached bitmap, decoded now if not loaded yet. Loads happen in call order, so priority
     * is not used.
     */
    @Override
    public Bitmap getBitmap(String path, float scale, int priority) {
        CacheEntry entry = getEntry(path, scale);
        synchronized (entry) {
            Bitmap bitmap = entry.getBitmap();
            if (bitmap == null) {
                bitmap = decode(path, scale);
                entry.setBitmap(bitmap);
            }
            return bitmap;
        }
    }

    @Override
    public void addListener(String path, float scale, ImageCacheListener listener) {
        getEntry(path, scale).addListener(listener);
    }

    /**
     * Recycles every cached bitmap and forgets the entries.
     */
    public synchronized void release() {
        for (CacheEntry entry : cache.values()) {
            entry.recycleBitmap();
        }
        cache.clear();
    }

    public void destroy() {
        release();
        files.clear();
    }
}
