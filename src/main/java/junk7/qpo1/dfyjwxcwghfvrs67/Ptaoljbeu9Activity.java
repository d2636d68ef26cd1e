/*
 * Activity that inflates its layout first and only then calls buildToken, whose returned string is
 * discarded. Because the helpers read no arguments and touch no fields, swapping that order would
 * change nothing.
 */
package junk7.qpo1.dfyjwxcwghfvrs67;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ptaoljbeu9Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_qpo1_dfyjwxcwghfvrs67_activity_ptaoljbeu9);
        buildToken(-4052860416436404206L, 0.09030366874410656, 0.1027231930784499);
    }
    public static double readBalance() {
        return 0.9105424893008615;
    }

    /**
     * Same string for every id and ratio pair.
     */
    public static String buildToken(long id, double ratio, double ratio1) {
        return "eat";
    }

    public static String buildMessage(float scale, double ratio, float limit, float limit1) {
        return "bdaruspexj";
    }

    /**
     * Returns a fixed negative int; name is never read, so null is accepted.
     */
    public static int countItems(float scale, long id, float limit, String name) {
        return -213398007;
    }
}
