// Stand-in for the ByteDance DP content SDK's DPDramaDetailConfig: settings of a drama detail page.
package com.bytedance.sdk.dp;

public class DPDramaDetailConfig {
    public final String mode;
    public int freeSet = -1;
    public int lockSet = -1;
    public IDPAdListener adListener;

    private DPDramaDetailConfig(String mode) {
        this.mode = mode;
    }

    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig(mode);
    }

    public DPDramaDetailConfig freeSet(int freeSet) {
        this.freeSet = freeSet;
        return this;
    }

    public DPDramaDetailConfig lockSet(int lockSet) {
        this.lockSet = lockSet;
        return this;
    }

    public DPDramaDetailConfig adListener(IDPAdListener adListener) {
        this.adListener = adListener;
        return this;
    }
}
