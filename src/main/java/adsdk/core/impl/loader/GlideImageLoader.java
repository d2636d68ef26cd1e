/*
 * Implements QfqImageLoader on top of Glide, turning each call into a single Glide request.
 * Resource and drawable loads go straight into an ImageView, and a URL can be preloaded into the
 * cache without a target. A URL can also be decoded to a bitmap for a notification's RemoteViews,
 * or loaded into a view with RequestOptions built from the call's arguments. No state is kept
 * between calls, and each request is scoped to the view or context passed in.
 */
package adsdk.core.impl.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.util3.RoundedCornerTransform;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.NotificationTarget;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.loader.QfqImageLoader;

public class GlideImageLoader implements QfqImageLoader {
    @Override
    public void load(ImageView imageView, int resId) {

        Glide.with(imageView).load(resId).into(imageView);
    }

    @Override
    public void preload(Context context, String url, int animId) {
        // skipMemoryCache(false) keeps the memory cache on, and DiskCacheStrategy.ALL keeps data
        // on disk, so a later load of this URL with matching options can be served from cache.
        RequestOptions adCallbackHelper1 = (RequestOptions) new RequestOptions().skipMemoryCache(false);
        adCallbackHelper1 = adCallbackHelper1.diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
        // animId is used as a square target size, so 120 resizes to 120x120, while zero or a
        // negative value keeps the source size.
        if (animId > 0) {
            adCallbackHelper1 = (RequestOptions) adCallbackHelper1.override(animId, animId);
        }
        Glide.with(context).load(url).apply(adCallbackHelper1).preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
    }

    @Override
    public void load(Context context, @NonNull int notificationid, @NonNull Notification notification,
                     @NonNull RemoteViews contentView, @IdRes @NonNull int viewId, @NonNull String url) {
        // NotificationTarget sets the bitmap on viewId inside contentView and re-notifies under
        // notificationid, so the notification must already be built with that RemoteViews.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new NotificationTarget(context, viewId, contentView, notification, notificationid));
    }

    @Override
    public void load(ImageView imageView, String url, int width, int height, int corner, int placeholder,
                     int errImg) {
        RequestOptions adCallbackHelper1 = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // An ImageView with no maximum set reports Integer.MAX_VALUE, which is excluded so Glide
        // is never asked for an unbounded size.
        int w2 = imageView.getMaxWidth();
        int h2 = imageView.getMaxHeight();
        if (w2 > 0 && h2 > 0 && w2 != Integer.MAX_VALUE && h2 != Integer.MAX_VALUE) {
            adCallbackHelper1 = (RequestOptions) adCallbackHelper1
                    .override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        // An explicit size is applied after the max-size override and replaces it: max 300x300
        // with width 100 and height 50 yields 100x50.
        if (width > 0 && height > 0) {
            adCallbackHelper1 = (RequestOptions) adCallbackHelper1.override(width, height);
        }
        if (corner > 0) {
            adCallbackHelper1 = (RequestOptions) adCallbackHelper1.transform(new RoundedCornerTransform(imageView.getContext(), corner));
        }
        // Zero means no placeholder or error image, and any other value is passed on as a drawable
        // resource id.
        if (placeholder != 0) {
            adCallbackHelper1 = (RequestOptions) adCallbackHelper1.placeholder(placeholder);
        }
        if (errImg != 0) {
            adCallbackHelper1 = (RequestOptions) adCallbackHelper1.error(errImg);
        }
        Glide.with(imageView).load(url).apply(adCallbackHelper1).into(imageView);
    }
}
