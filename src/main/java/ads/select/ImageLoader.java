/*
 * Loads a URL into an image view through Glide, and does nothing when the context, view or URL is
 * missing or empty; loadInto is the same call under another name.
 */
package ads.select;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a remote image into an image view.
 */
public class ImageLoader {

    public static void load(Context context, ImageView view, String url) {
        if (context == null || view == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(url).into(view);
    }

    public static void loadInto(Context context, ImageView view, String url) {
        load(context, view, url);
    }
}
