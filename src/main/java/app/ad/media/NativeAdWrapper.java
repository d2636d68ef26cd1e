/*
 * Holds one native ad for the ad item base, and reports it as a video creative only when the ad
 * exists and carries video info.
 */
package app.ad.media;

import com.huawei.openalliance.ad.inter.data.INativeAd;

import app.ad.huawei.AdItemBase;

/**
 * An ad item that carries one native ad.
 */
public class NativeAdWrapper extends AdItemBase {
    private final INativeAd nativeAd;

    public NativeAdWrapper(INativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public INativeAd getNativeAd() {
        return nativeAd;
    }

    @Override
    public boolean isVideoCreative() {
        return nativeAd != null && nativeAd.getVideoInfo() != null;
    }
}
