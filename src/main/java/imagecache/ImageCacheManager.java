/*
 * Image cache that maps a path and scale to an ImageRequest, hands eviction work to a bitmap
 * pool's queue and tracks every ReusableBitmap it creates so destroy can free them. Most lookups
 * go through getEntry and cacheKey from the base class. After release, the request map and pool
 * are null, so calls that use them fail from then on.
 */
package imagecache;

import android.graphics.Bitmap;

import loader.BitmapPool;

import java.util.HashMap;
import java.util.HashSet;

public class ImageCacheManager extends BaseCache implements ImageCacheListener, ImageCacheApi {

    private HashMap<String, ImageRequest> entries = new HashMap<>();
    private HashSet<ReusableBitmap> allocatedBitmaps = new HashSet<>();
    private BitmapPool pool;

    @Override
    public int getHeight(String path, float scale) {
        return this.getEntry(path, scale).getHeight();
    }

    /**
     * Calls getBitmap first, then returns the ImageRequest stored under the same cache key,
     * creating and storing one on first use.
     */
    public synchronized ImageRequest getOrCreateEntry(String key, float scale, int destportal) {
        this.getBitmap(key, scale, destportal);
        String cacheKey = this.cacheKey(key, scale);
        ImageRequest entry = this.entries.get(cacheKey);
        if (entry == null) {
            entry = new ImageRequest(this, key, scale);
            this.entries.put(cacheKey, entry);
        }

        return entry;
    }

    @Override
    public synchronized void release() {
        super.release();
        this.entries = null;
        this.pool = null;
    }

    @Override
    public void evict(String key, float scale, boolean listeners) {
        if (!listeners) {
            return;
        }
        try {
            String cacheKey = this.cacheKey(key, scale);
            ImageRequest entry = this.entries.get(cacheKey);
            if (entry == null) {
                return;
            }
            this.pool.getQueue().submit(entry);
        } catch (Exception ignored) {
        }
    }

    public void setPool(BitmapPool pool) {
        this.pool = pool;
    }

    /**
     * Every bitmap made here is remembered so destroy can recycle it before the base class tears
     * down.
     */
    public ReusableBitmap createBitmap(int width, int height, Bitmap.Config config) {
        ReusableBitmap bitmap = new ReusableBitmap(width, height, config);
        this.allocatedBitmaps.add(bitmap);
        return bitmap;
    }

    @Override
    public void destroy() {
        for (ReusableBitmap bitmap : this.allocatedBitmaps) {
            bitmap.recycle();
        }

        super.destroy();
    }

    @Override
    public int getWidth(String path, float scale) {
        return this.getEntry(path, scale).getWidth();
    }
}
