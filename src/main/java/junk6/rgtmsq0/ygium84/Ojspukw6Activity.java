/*
 * Inflates the ojspukw6 layout after base setup and a call to getBannerHeight; the static helpers
 * return constants, and renderBanner does nothing.
 */
package junk6.rgtmsq0.ygium84;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ojspukw6Activity extends Activity {
    /**
     * Returns a fixed label string, and the float argument has no effect on it.
     */
    public static String formatLabel(float f) {
        return "rdfnoedul";
    }

    public static void renderBanner(String str, String str2, double d, double d2) {
    }

    public static float getOpacity() {
        return 0.9259278f;
    }

    public static float getBannerHeight() {
        return 0.23964226f;
    }

    /**
     * Gives the same double for any two Strings and double.
     */
    public static double calculateDiscount(String str, String str2, double d) {
        return 0.17851501789412694d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBannerHeight();
        setContentView(R.layout.junk6_rgtmsq0_ygium84_activity_ojspukw6);
    }
}
