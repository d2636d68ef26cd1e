/*
 * Decodes bitmaps from the assets folder by file name; a null context or name, a missing file or a
 * read error give null, and getDrawable wraps the bitmap with the context's resources.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

/**
 * Images shipped in the app's assets, by file name; null when the file is missing.
 */
public class ResourceUtils2 {

    public static Bitmap loadBitmap(Context context, String fileName) {
        if (context == null || fileName == null) {
            return null;
        }
        // The stream is closed by try-with-resources whether decoding succeeds or not.
        try (InputStream in = context.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    public static Drawable getDrawable(Context context, String fileName) {
        Bitmap bitmap = loadBitmap(context, fileName);
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }
}
