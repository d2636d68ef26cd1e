package sdk.core.common;

import android.app.Application;

/**
 * The running Application, for code that has no Context at hand. Set by SdkManager.init; null
 * before that, and readers then fall back to their own lookup.
 */
public class AppGlobals {
    public static Application application;
}
