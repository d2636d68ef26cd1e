/*
 * Rescales the display metrics so that a layout designed for a fixed width spans the screen width.
 * That width is 360 dp unless another positive width is given. The same values are written into
 * the application's metrics and the given activity's metrics. The first call stores the original
 * density and scaledDensity and registers a listener that refreshes scaledDensity after font-scale
 * changes.
 */
package app.screenshot;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

public class DensityAdapter {

    private static final int BASE_DENSITY_DPI = 160;
    private static final int DESIGN_WIDTH = 360;

    private static float density;
    private static float scaledDensity;

    public static void adjustDisplay(@NonNull Activity activity, @NonNull Application application) {
        adjustDisplayToWidth(activity, application, -1);
    }

    public static float updateScaledDensity(float scaledDensity) {
        DensityAdapter.scaledDensity = scaledDensity;
        return DensityAdapter.scaledDensity;
    }

    public static void adjustDisplayToWidth(@NonNull Activity activity, @NonNull Application application, int designWidth) {
        Resources appResources = application.getResources();
        DisplayMetrics displayMetrics = appResources.getDisplayMetrics();
        // Zero means no call has run yet. The originals are captured before this method overwrites
        // them, and later calls keep using them.
        if (density == 0.0f) {
            density = displayMetrics.density;
            scaledDensity = displayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    float currentScaledDensity;
                    // Storing the new scaledDensity lets the next adjust call keep the user's
                    // font-scale ratio.
                    if (newConfig != null && newConfig.fontScale > 0.0f) {
                        currentScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                        DensityAdapter.updateScaledDensity(currentScaledDensity);
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
        float designRatio;
        if (designWidth <= 0) {
            // Example: a screen 1080 px wide with design width 360 gives ratio 3.0 and densityDpi
            // 480. With original density 2.75 and scaledDensity 3.1625 (font scale 1.15),
            // scaledDensity becomes 3.1625 / 2.75 * 3.0 = 3.45.
            designRatio = displayMetrics.widthPixels / (float) DESIGN_WIDTH;
        } else {
            designRatio = displayMetrics.widthPixels / (float) designWidth;
        }
        int targetDensityDpi = (int) (designRatio * BASE_DENSITY_DPI);
        float targetScaledDensity = scaledDensity / density * designRatio;
        displayMetrics.densityDpi = targetDensityDpi;
        displayMetrics.density = designRatio;
        displayMetrics.scaledDensity = targetScaledDensity;
        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.densityDpi = targetDensityDpi;
        activityDisplayMetrics.density = designRatio;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
    }
}
