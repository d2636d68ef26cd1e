// Stand-in for the Pangle ad SDK's TTAdManager: hands out a TTAdNative whose loads all answer no fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {

    TTAdNative createAdNative(Context context);

    String getSDKVersion();
}
