package app.image.callback;

import android.graphics.Bitmap;

/**
 * Told on the main thread when an image has loaded; the bitmap is null when it could not be loaded.
 */
public interface ImageListener {
    void onImageLoaded(String url, Bitmap bitmap);
}
