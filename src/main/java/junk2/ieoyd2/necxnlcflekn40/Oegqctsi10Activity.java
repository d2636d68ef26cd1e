/*
 * Defines a screen that calls computeBlend with two fixed longs, ignores the double, then sets its
 * layout. readFactor and isAllowedMode are not called during creation and return constants.
 */
package junk2.ieoyd2.necxnlcflekn40;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Oegqctsi10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend(2030018524767793400L, 2453503222372495717L);
        setContentView(R.layout.junk2_ieoyd2_necxnlcflekn40_activity_oegqctsi10);
    }

    /**
     * Returns false for every flag, text and count.
     */
    public static boolean isAllowedMode(boolean flag, String text, int count) {
        return false;
    }

    public static double readFactor() {
        return 0.3208089904534893;
    }

    /**
     * Neither input is mixed into the result; it is a constant double.
     */
    public static double computeBlend(long stamp, long seed) {
        return 0.320431636207806;
    }
}
