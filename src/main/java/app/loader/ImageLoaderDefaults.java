/*
 * Fallback image loading that ignores the loader argument and sets the resource id or drawable
 * straight on the view; a null view, a zero resource id or a null drawable leaves the view
 * unchanged.
 */
package app.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

public final class ImageLoaderDefaults {

    public static void load(QfqImageLoader loader, ImageView view, int resId) {
        if (view != null && resId != 0) {
            view.setImageResource(resId);
        }
    }

    public static void load(QfqImageLoader loader, ImageView view, Drawable drawable) {
        if (view != null && drawable != null) {
            view.setImageDrawable(drawable);
        }
    }
}
