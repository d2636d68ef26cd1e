/*
 * Only inflates a layout in onCreate and calls none of the five static helpers here. Each helper
 * returns a literal without reading its parameters.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class OpacityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kdf7_dvxsbpwgpcmxc72_activity_wasuxyd6);
    }

    public static float getOpacity(String label, boolean useGlobal) {
        // Same value for any label, including null, and for either useGlobal.
        return 0.26057398F;
    }

    public static int getLimit(int max) {
        return 2077447419;
    }

    public static float getMargin() {
        return 0.9713044F;
    }

    public static double getDensity(float x, boolean darkMode) {
        return 0.2898462911509496;
    }

    public static String getSubtitle(float alpha, long calculatedValue, float x, float y) {
        return "mqnxwt";
    }

}
