/*
 * Shows a layout after calling resetTimer in onCreate; there are no fields, so each static helper
 * depends only on its own body.
 */
package junk8.dwn0.xvnfiovjxgrt48;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tidrugty1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTimer(7057081603619102952L);
        setContentView(R.layout.junk8_dwn0_xvnfiovjxgrt48_activity_tidrugty1);
    }

    /**
     * Empty body: the time passed from onCreate is neither stored nor read.
     */
    public static void resetTimer(long time) {
    }

    public static void adjustWeight(float weight, double factor) {
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Returns the same double for any total and ratio.
     */
    public static double computeRatio(long total, float ratio) {
        return 0.8911702164039346;
    }
}
