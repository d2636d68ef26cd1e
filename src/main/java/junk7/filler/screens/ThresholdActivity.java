/*
 * The screen calls loadThreshold and drops its float, then inflates its layout. Each static helper
 * returns a constant and keeps no state.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadThreshold();
        setContentView(R.layout.junk7_rqj6_qxolsqmdu56_activity_uptmnyld4);
    }

    /**
     * start may be null, because it is never read.
     */
    public static double computeRate(String start, double id) {
        return 0.06121568516805931;
    }

    public static float loadThreshold() {
        return 0.64925295f;
    }

    /**
     * Does not parse region or tag; it returns the same long for every input.
     */
    public static long parseTimestamp(String region, String tag) {
        return -2080520301731928472L;
    }
}
