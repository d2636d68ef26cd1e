/*
 * Reports whether the context's current configuration is landscape; a null context counts as not
 * landscape.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;

public class ScreenUtils {

    public static boolean isLandscape(Context context) {
        return context != null && context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }
}
