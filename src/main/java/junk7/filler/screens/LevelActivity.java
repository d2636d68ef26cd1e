/*
 * Creation calls adjustLevel and ignores its float result, then sets the content view. The three
 * static helpers hold no state and return fixed values.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.38817779559921484, "uhfbrbo", 1040259178);
        setContentView(R.layout.junk7_rqj6_qxolsqmdu56_activity_yrjknuf6);
    }

    /**
     * Gives the same float for any limit, reason flag or memo.
     */
    public static float scoreValue(double limit, boolean reason, float memo) {
        return 0.72412324f;
    }

    public static double averageLoad() {
        return 0.41133104110513263;
    }

    /**
     * The result does not depend on score, reason or alpha, so discarding it in onCreate loses
     * nothing.
     */
    public static float adjustLevel(double score, String reason, int alpha) {
        return 0.39768195f;
    }
}
