package sdk.core.common;

import android.app.Application;

/**
 * The running Application, for code that has no Context at hand. Null until set; readers then
 * fall back to their own lookup.
 */
public class AppGlobals {
    public static Application application;
}
