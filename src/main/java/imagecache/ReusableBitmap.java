/*
 * Wraps an Android bitmap of fixed size and config so its pixel memory can be freed and later made
 * again. The constructor allocates at once; recycle frees the pixels and clears the reference, and
 * allocate creates a new bitmap with the same width, height and config only when none is held.
 */
package imagecache;

import android.graphics.Bitmap;

import render.BitmapSource;

public class ReusableBitmap implements BitmapSource {

    public Bitmap bitmap;
    public int width;
    public int height;
    public Bitmap.Config config;

    public ReusableBitmap(int _width, int _height, Bitmap.Config _config) {
        width = _width;
        height = _height;
        config = _config;
        allocate();
    }

    @Override
    public synchronized int getHeight() {
        return height;
    }

    @Override
    public synchronized int getWidth() {
        return width;
    }

    @Override
    public synchronized Bitmap getBitmap() {
        return bitmap;
    }

    public synchronized void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public synchronized void allocate() {
        if (bitmap != null) {
            return;
        }
        bitmap = Bitmap.createBitmap(width, height, config);
    }
}
