/*
 * Image loading the app provides to modules: into an ImageView from a resource, a drawable or a
 * url with size, corner and placeholder or error images; into a notification's RemoteViews; or as
 * a preload of a url.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

public interface QfqImageLoader {
    void load(ImageView imageView, int resId);

    void preload(Context context, String url, int size);

    void load(ImageView imageView, Drawable drawable);

    void load(Context context, int notificationId, Notification notification, RemoteViews contentView, int viewId,
              String url);

    void load(ImageView imageView, String url, int width, int height, int corner, int placeholder, int errImg);
}
