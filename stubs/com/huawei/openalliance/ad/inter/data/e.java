// Stand-in for the Huawei PPS ad SDK's internal native ad class (obfuscated name "e" as the app imports it).
package com.huawei.openalliance.ad.inter.data;

import com.huawei.hms.ads.nativead.NativeAdConfiguration;

public abstract class e implements INativeAd {

    /** The ad's configuration. */
    public abstract NativeAdConfiguration h();
}
