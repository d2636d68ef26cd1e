/*
 * Activity that calls a static scoring helper before showing a fixed layout. Its static helpers
 * share no state; each ignores its inputs and returns a constant or does nothing.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenFiveActivity extends Activity {

    public static int adjustLevel(boolean increase, float step) {
        return -729141062;
    }

    public static long getDeadline(boolean extended) {
        return -5516969301062217385L;
    }

    public static float computeScore(double value, String label) {
        return 0.48669642f;
    }

    /**
     * Empty body, so no opacity is applied, and out-of-range values raise nothing.
     */
    public static void updateOpacity(float opacity) {

    }

    public static String getCaption() {
        return "olpomnrk";
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        computeScore(0.38018667539620554, "cuw");

        setContentView(R.layout.junk5_rewguj9_psfokggjsbmj10_activity_imfwlooeq5);

    }
}
