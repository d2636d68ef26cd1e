/*
 * Defines a screen that calls computeBoost with fixed arguments, discards the float, and inflates
 * its layout. The four static helpers share no fields, so they can be called in any order.
 */
package junk2.ieoyd2.necxnlcflekn40;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uiwbsq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBoost(0.9200366f, -6123106087525935603L, 0.9842444623342208, -1578516979105377187L);
        setContentView(R.layout.junk2_ieoyd2_necxnlcflekn40_activity_uiwbsq2);
    }

    public static String labelSource(String text, float ratio, int count) {
        return "wjsmexar";
    }

    /**
     * Rejects every input by returning false.
     */
    public static boolean isAccepted(float ratio, int count, String text) {
        return false;
    }

    /**
     * The two longs, ratio and value are not read; the boost is constant.
     */
    public static float computeBoost(float ratio, long stamp, double value, long seed) {
        return 0.34616542f;
    }

    /**
     * Returns one fixed double for any ratio and scale.
     */
    public static double computeDrift(float ratio, float scale) {
        return 0.3374646717856832;
    }
}
