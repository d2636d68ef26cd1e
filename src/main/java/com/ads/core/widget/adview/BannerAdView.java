package com.ads.core.widget.adview;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.listener.BannerAd;
import app.ad.sdk.manager.AdManager2;
import request.AdRequest;

/** A banner ad placed over a web page where the page asked; it loads once its listener is set. */
public class BannerAdView extends FrameLayout {
    private final Activity activity;
    private final AdRequest request;

    public BannerAdView(Activity activity, AdRequest request) {
        super(activity);
        this.activity = activity;
        this.request = request;
        setLayoutParams(NativeAdView.AdViewPosition.params(activity, request));
    }

    public void setListen(BannerAd.BannerAdListener listener) {
        AdManager2.loadBannerAd(activity, request.slotId, this, listener);
    }
}
