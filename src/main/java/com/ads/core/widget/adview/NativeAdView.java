package com.ads.core.widget.adview;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.FrameLayout;

import org.json.JSONObject;

import ad.listener.BannerAdLoader;
import ads.FeedAdCallback;
import app.ad.sdk.manager.AdManager2;
import request.AdRequest;

/**
 * A feed ad placed over a web page where the page asked ("top" in dp in the request's content);
 * it loads once its listener is set and tells the listener when it shows or fails.
 */
public class NativeAdView extends FrameLayout {
    private final Activity activity;
    private final AdRequest request;

    public NativeAdView(Activity activity, AdRequest request) {
        super(activity);
        this.activity = activity;
        this.request = request;
        setLayoutParams(AdViewPosition.params(activity, request));
    }

    public void setListen(BannerAdLoader.BannerCallback callback) {
        AdManager2.loadFeedByCode(activity, this, request.slotId, new FeedAdCallback() {
            @Override
            public void onAdShow() {
                callback.onAdShow();
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }
        });
    }

    /** Where a page's ad view goes: full width, "top" dp down (0 when the content gives none). */
    static final class AdViewPosition {
        private AdViewPosition() {
        }

        static FrameLayout.LayoutParams params(Activity activity, AdRequest request) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            try {
                int top = new JSONObject(request.content).optInt("top");
                params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, top,
                        activity.getResources().getDisplayMetrics());
            } catch (Exception ignored) {
            }
            return params;
        }
    }
}
