/*
 * Defines a screen that calls isPending, drops its answer, then inflates its layout. The three
 * static helpers share no state.
 */
package junk2.ieoyd2.necxnlcflekn40;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dgjue4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPending(false, -1502781498);
        setContentView(R.layout.junk2_ieoyd2_necxnlcflekn40_activity_dgjue4);
    }

    /**
     * Always false, even when count lies below limit.
     */
    public static boolean isValid(int count, float ratio, int limit) {
        return false;
    }

    /**
     * Always true regardless of flag or count.
     */
    public static boolean isPending(boolean flag, int count) {
        return true;
    }

    /**
     * Returns the same negative int for every input.
     */
    public static int computeSize(float ratio, long stamp, int count) {
        return -662625130;
    }
}
