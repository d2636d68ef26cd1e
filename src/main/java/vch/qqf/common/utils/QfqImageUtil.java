/*
 * Sends ImageView loads to the app's image loader when one is set and otherwise falls back to what
 * can be done locally. It also turns a drawable into a Base64 string of PNG or JPEG bytes.
 */
package vch.qqf.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Image loading through the loader the app sets with {@link #init}.
 */
public class QfqImageUtil {
    /**
     * Null until init runs, and both load methods check it on every call.
     */
    private static QfqImageLoader loader;

    public static void init(QfqImageLoader imageLoader) {
        loader = imageLoader;
    }

    public static void load(ImageView imageView, int resId) {
        if (imageView == null) {
            return;
        }
        if (loader != null) {
            loader.load(imageView, resId);
        } else {
            imageView.setImageResource(resId);
        }
    }

    public static void load(ImageView imageView, String url) {
        // Zeros mean no size, placeholder or error image; without a loader this overload leaves
        // the view untouched.
        load(imageView, url, 0, 0, 0, 0);
    }

    public static void load(ImageView imageView, String url, int width, int height, int placeholder, int errImg) {
        if (imageView == null) {
            return;
        }
        if (loader != null) {
            // The loader's fifth argument is always passed as 0.
            loader.load(imageView, url, width, height, 0, placeholder, errImg);
        } else if (errImg != 0) {
            imageView.setImageResource(errImg);
        }
    }

    public static String drawableToBase64(Drawable drawable, boolean png) {
        if (drawable == null) {
            return "";
        }
        Bitmap bitmap;
        // Bitmap drawables reuse their bitmap; any other drawable is drawn onto a new bitmap at
        // its intrinsic size. That size is clamped to at least 1 px because drawables without one
        // report -1, which createBitmap would reject.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 matters only for JPEG, since PNG is lossless; JPEG also has no alpha
        // channel.
        bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        // NO_WRAP keeps the result on one line, the same output as Base64Utils.encode.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
