package app.sdk.core;

import android.content.Context;

/**
 * The application context of the ad SDK layer, set when the SDK is started.
 */
public class SdkCore {
    public static Context appContext;
}
