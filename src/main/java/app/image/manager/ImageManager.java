/*
 * Loads an image by URL for a listener. A cached bitmap is returned at once. Otherwise the image
 * is downloaded on a background pool, stored in the ImageLoader cache and delivered on the main
 * thread.
 */
package app.image.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.image.cache.ImageLoader;
import app.image.callback.ImageListener;

/**
 * Loads an image by url: from the memory cache, or else downloaded in the background and cached.
 */
public class ImageManager {
    private static final ImageManager INSTANCE = new ImageManager();

    /**
     * At most two downloads run at once; further requests wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ImageManager getInstance() {
        return INSTANCE;
    }

    public void loadImage(final String url, final ImageListener listener) {
        Bitmap cached = ImageLoader.getInstance().getCachedBitmap(url);
        // On a cache hit, or when the URL is null, the listener is called right away on the
        // caller's thread. With a null URL the bitmap is null.
        if (cached != null || url == null) {
            if (listener != null) {
                listener.onImageLoaded(url, cached);
            }
            return;
        }
        executor.execute(() -> {
            Bitmap bitmap = download(url);
            // putBitmap ignores a null bitmap, so a failed download is not cached and is tried
            // again on the next request.
            ImageLoader.getInstance().putBitmap(url, bitmap);
            if (listener != null) {
                // The result is posted to the main thread, so the listener can update views.
                mainHandler.post(() -> listener.onImageLoaded(url, bitmap));
            }
        });
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status other than 200 counts as a failure and gives null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            // Any error, including a malformed URL or a timeout after 10 seconds, gives null.
            return null;
        } finally {
            if (connection != null) {
                // The connection is closed on every path, including errors.
                connection.disconnect();
            }
        }
    }
}
