/*
 * Blurs bitmaps off the main thread and delivers the result on it. blur() queues the work on one
 * background thread, so blurs run one at a time in call order; blurNow scales the source and runs
 * three rounds of a horizontal then a vertical box pass through two pixel arrays. The result, or
 * null on any exception or out-of-memory error, is posted to the main looper as success or
 * failure.
 */
package app.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Blurs a bitmap in the background (scaled by scale, then a box blur of the given radius run three
 * times) and hands the result to the callback on the main thread.
 */
public class BlurUtils {
    /**
     * One worker thread: concurrent callers queue rather than run in parallel.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface BlurCallback {
        void onBlurSuccess(Bitmap bitmap);

        void onBlurFailed();
    }

    public static void blur(final Bitmap source, final float scale, final int radius, final BlurCallback callback) {
        EXECUTOR.execute(() -> {
            Bitmap result = null;
            try {
                result = blurNow(source, scale, radius);
            } catch (Exception | OutOfMemoryError e) {
                result = null;
            }
            final Bitmap blurred = result;
            MAIN.post(() -> {
                if (callback == null) {
                    return;
                }
                if (blurred != null) {
                    callback.onBlurSuccess(blurred);
                } else {
                    callback.onBlurFailed();
                }
            });
        });
    }

    static Bitmap blurNow(Bitmap source, float scale, int radius) {
        if (source == null || source.isRecycled() || scale <= 0) {
            return null;
        }
        // The size is rounded and never drops below 1: scale 0.25 on 400×300 gives 100×75, and
        // 0.001 on 100 px gives 1.
        int w = Math.max(1, Math.round(source.getWidth() * scale));
        int h = Math.max(1, Math.round(source.getHeight() * scale));
        // The copy is mutable ARGB_8888, which setPixels needs.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        // A radius below 1 returns the scaled copy unblurred.
        if (radius < 1) {
            return bitmap;
        }
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // Each round blurs rows from pixels into tmp and columns back into pixels, so the result
        // ends in pixels; three box passes approximate a Gaussian blur.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, tmp, w, h, radius, true);
            boxBlur(tmp, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One box-blur pass along rows (horizontal) or columns, from src into dst, with a sliding window. */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, g = 0, bl = 0, n = 0;
            // The window starts as pixels 0 to r; near the edges it holds fewer pixels and n
            // counts them, so edge outputs average only real pixels.
            for (int k = 0; k <= Math.min(len - 1, r); k++) {
                int p = horizontal ? src[line * w + k] : src[k * w + line];
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                bl += p & 0xff;
                n++;
            }
            for (int i = 0; i < len; i++) {
                int idx = horizontal ? line * w + i : i * w + line;
                dst[idx] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (bl / n);
                // With r 2 and len 5: output 0 averages pixels 0–2, output 1 pixels 0–3, output 2
                // pixels 0–4, output 3 pixels 1–4 and output 4 pixels 2–4.
                int out = i - r;
                if (out >= 0) {
                    int p = horizontal ? src[line * w + out] : src[out * w + line];
                    a -= p >>> 24;
                    red -= (p >> 16) & 0xff;
                    g -= (p >> 8) & 0xff;
                    bl -= p & 0xff;
                    n--;
                }
                int in = i + r + 1;
                if (in < len) {
                    int p = horizontal ? src[line * w + in] : src[in * w + line];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    bl += p & 0xff;
                    n++;
                }
            }
        }
    }
}
