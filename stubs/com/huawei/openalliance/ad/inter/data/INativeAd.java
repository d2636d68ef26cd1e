// Stand-in for the Huawei PPS ad SDK's INativeAd: a native ad (none loads here).
package com.huawei.openalliance.ad.inter.data;

public interface INativeAd {
    int getCreativeType();

    VideoInfo getVideoInfo();
}
