// Stand-in for ByteDance HumeSDK (reads a channel written into the APK): no channel block here, so "".
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {

    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return "";
    }
}
