/*
 * The screen sets its layout and then calls openPanel, which is empty. The other static helpers
 * keep no state, and each returns a fixed value whatever it is passed.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class PanelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tcidy3_wgvfakuf52_activity_jygqgc8);
        openPanel();
    }

    public static float computeRadius(String type, float gain, float height, long region) {
        return 0.8675296f;
    }

    public static void openPanel() {
    }

    /**
     * Returns true even when limit is NaN or is below threshold.
     */
    public static boolean checkLimit(float limit, long threshold, double type) {
        return true;
    }

    /**
     * Accepts every alpha and offset, returning true in each case.
     */
    public static boolean isValid(double alpha, float offset) {
        return true;
    }

    public static float scaleValue(String shift, double limit, long type) {
        return 0.38639218f;
    }
}
