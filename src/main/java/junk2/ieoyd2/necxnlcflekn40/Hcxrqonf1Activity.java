/*
 * Defines a screen that sets its layout, then calls readSeed and ignores the long it returns.
 */
package junk2.ieoyd2.necxnlcflekn40;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hcxrqonf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ieoyd2_necxnlcflekn40_activity_hcxrqonf1);
        readSeed();
    }

    /**
     * Returns one fixed double; the two strings and two flags are never read.
     */
    public static double computeScore(String text, boolean flag, boolean enabled, String extra) {
        return 0.30131007829315193;
    }

    public static long readSeed() {
        return -2393234769372008352L;
    }
}
