// Stand-in for the Huawei HMS ads SDK's NativeAdConfiguration: the settings of a native ad (none load here).
package com.huawei.hms.ads.nativead;

public class NativeAdConfiguration {

    /** The ad's media settings (obfuscated name as the app calls it); none without an ad. */
    public <T> T ᦏ() {
        return null;
    }
}
