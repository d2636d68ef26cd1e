/*
 * Configures a splash ad, shows it in a caller's container and passes its events on to a
 * SplashAdCallback. The constructor sets up the inherited report builder and builds the load
 * request (unit id from the source, timeout, back-url info, mode), but does not load anything.
 * showSplash checks the container, creates a NativeAdView from that request, puts the ad view in
 * the container when ready, and then starts the load. destroy and the static getLoader reach the
 * view through the nativeAdView field, which stays null until showSplash gets past its checks.
 */
package ad.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.listener.AdInstance;

import app.codec.StringDecoder;

import adsdk.AdError2;
import adsdk.AdLoadRequest;

import nativead.NativeAdCallback;
import nativead.NativeAdView;

import ad.config2.AdRequest;
import ad.config2.AdReport;
import ad.config2.AdInfo2;

public class ExpressAdProvider extends AdReporter implements AdInstance {
    private AdLoadRequest request;
    private NativeAdView nativeAdView;

    public ExpressAdProvider(AdRequest adRequest, AdInfo2 adInfo2, Activity activity) {
        super(adRequest, adInfo2, activity, false);
        // reportBuilder is an inherited field, so it can only be assigned once super has run.
        reportBuilder = AdReport.create(adRequest, 1, this.getSource());
        // Only builds the request; it must run here because showSplash passes the stored request
        // to NativeAdView.
        loadAd();

    }

    private void loadAd() {
        String unitId = getSource().getAdId();
        AdLoadRequest.Builder builder = new AdLoadRequest.Builder(unitId);
        builder.setTimeout(5000);
        BackUrlInfo backUrlInfo = new BackUrlInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setBackUrlInfo(backUrlInfo);
        builder.setMode(1);
        request = builder.build();
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull AdInstance.SplashAdCallback callback) {
        // A null container and a container that is not visible both report code 2100 and return
        // before any view is created.
        if (container == null) {
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (container.getVisibility() != View.VISIBLE) {
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        nativeAdView = new NativeAdView(getActivity(), new NativeAdCallback() {
            @Override
            public void onViewReady(@NonNull View adView) {
                // 保证view添加到布局中
                container.removeAllViews();
                // Clearing the container first leaves the ad view as its only child.
                container.addView(adView);
            }

            @Override
            public void onAdShow() {
                // The price comes from this provider's own view; by now nativeAdView is set,
                // because this callback belongs to that view.
                callback.onAdShow(getSource().getAdId(),getLoader(ExpressAdProvider.this).getPrice()+"");
            }

            @Override
            public void onAdClick() {
                callback.onAdClicked();
            }

            @Override
            public void onAdSkip() {
                callback.onSkip();
            }

            @Override
            public void onAdTimeOver() {
                callback.onTimeout();
            }

            @Override
            public void onError(@NonNull AdError2 error) {
                callback.onError(error.getCode(), error.getMessage());
            }
        },request);
        nativeAdView.load();
    }

    @Override
    public void destroy() {
        // Before a successful showSplash the field is null, so destroy does nothing.
        if (nativeAdView != null) {
            nativeAdView.destroy();
        }
    }

    /**
     * Returns null until showSplash has created the view.
     */
    public static NativeAdView getLoader(ExpressAdProvider provider) {
        return provider.nativeAdView;
    }
}
