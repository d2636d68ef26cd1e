/*
 * Holds one cached image for a key and scale, together with its pixel size and the listeners that
 * want to hear when it is evicted. Size and bitmap fields are guarded by the object's own monitor,
 * while the listener set is guarded by locking the set itself, so listener work never waits on
 * bitmap access. Listeners are held through weak references, so registering does not keep a
 * listener alive; pruneListeners drops the ones that have been collected.
 */
package imagecache;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public class CacheEntry {
    public String key;
    public float scale;
    private Bitmap bitmap;
    /**
     * -1 in width or height means the size is not yet known; hasSize checks both.
     */
    private int width = -1;
    private int height = -1;
    private HashSet<WeakReference<ImageCacheListener>> listeners = new HashSet<>();

    public CacheEntry(String key, float scale) {
        this.key = key;
        this.scale = scale;
    }

    /**
     * Runs each listener's evict callback while holding the listener lock; listeners already
     * collected are skipped, not removed.
     */
    public void notifyListeners(boolean animate) {
        synchronized (listeners) {
            for (WeakReference<ImageCacheListener> ref : listeners) {
                ImageCacheListener listener = ref.get();
                if (listener != null) {
                    listener.evict(key, scale, animate);
                }
            }
        }
    }

    public synchronized void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public synchronized int getWidth() {
        return width;
    }

    public synchronized Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Rebuilds the set with only the live references and returns how many remain, so a result of 0
     * means nobody is still listening.
     */
    public int pruneListeners() {
        synchronized (listeners) {
            HashSet<WeakReference<ImageCacheListener>> tempListeners = new HashSet<>();
            for (WeakReference<ImageCacheListener> ref : listeners) {
                if (ref.get() != null) {
                    tempListeners.add(ref);
                }
            }

            listeners.clear();
            listeners.addAll(tempListeners);
            return listeners.size();
        }
    }

    public synchronized boolean hasSize() {
        return width != -1 && height != -1;
    }

    /**
     * Passing null clears the bitmap but keeps the last width and height.
     */
    public synchronized void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }

    }

    /**
     * Width and height are left as they were, so hasSize still reports true after recycling.
     */
    public synchronized void recycleBitmap() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public synchronized int getHeight() {
        return height;
    }

    /**
     * Duplicates are found by identity against the live referents, so adding the same listener
     * twice keeps one entry.
     */
    public void addListener(ImageCacheListener listener) {
        synchronized (listeners) {
            for (WeakReference<ImageCacheListener> ref : listeners) {
                if (ref.get() == listener) {
                    return;
                }
            }

            listeners.add(new WeakReference<>(listener));
        }
    }
}
