package render;

import android.graphics.Bitmap;

/**
 * Something that holds a bitmap of a known size.
 */
public interface BitmapSource {
    int getHeight();

    int getWidth();

    Bitmap getBitmap();
}
