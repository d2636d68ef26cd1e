/*
 * Calls a static pattern matcher with fixed inputs and then shows a fixed layout.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenZeroActivity extends Activity {

    /**
     * Returns false even when start exceeds end or the pattern is null, because nothing is
     * matched.
     */
    public static boolean matchPattern(double threshold, int start, int end, String pattern) {
        return false;
    }

    public static long getSeed() {
        return -3296060787841078325L;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        matchPattern(0.528496839794941, 1430491177, 1332905807, "odirltnwh");

        setContentView(R.layout.junk5_rwch4_aylea65_activity_bsbovri0);

    }
}
