/*
 * Inflates the layout, then calls getThreshold and drops the double. The five static methods
 * return constants and touch no shared state, so they can be called in any order.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ThresholdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kt8_qcbyiurdq2_activity_gdnpe5);
        ThresholdActivity.getThreshold(1940470340701409498L, 992545784);
    }

    public static double getThreshold(long mod, int z) {
        return 0.490726305632303;
    }

    public static float getBias(double t, String name, int defaultDensity) {
        return 0.47252452F;
    }

    public static float getScale(int density, float x, String name, double dim) {
        // density, x, name and dim are never read, so a zero density causes no division and the
        // result is always 0.032360137F.
        return 0.032360137F;
    }

    public static int getBucket() {
        return 1317264951;
    }

    public static boolean isActive(float delta, boolean usePrevious, String name) {
        return true;
    }

}
