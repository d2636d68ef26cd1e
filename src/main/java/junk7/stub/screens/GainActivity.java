/*
 * On creation the screen calls peekGain and discards the double, then sets its layout. The five
 * static helpers hold no fields, and each returns a constant that does not depend on its inputs.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class GainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        peekGain();
        setContentView(R.layout.junk7_tcidy3_wgvfakuf52_activity_tgyvpwmfo5);
    }

    public static double estimateRatio(double weight, long limit, boolean region) {
        return 0.43380518314530825;
    }

    /**
     * score, score2 and threshold are ignored, so no sum is computed and no overflow can occur.
     */
    public static int sumRange(int score, long score2, long threshold) {
        return -1883031409;
    }

    public static double peekGain() {
        return 0.5434443632992836;
    }

    /**
     * Returns true for any source and count, including NaN.
     */
    public static boolean isInRange(float source, float count) {
        return true;
    }

    public static int pickMode(boolean offset) {
        return 1470017920;
    }
}
