/*
 * Defines a screen that calls applyFlag with false before setting its layout; the other two static
 * helpers return fixed values and are not reached during creation.
 */
package junk2.ieoyd2.necxnlcflekn40;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Buuuyd9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(false);
        setContentView(R.layout.junk2_ieoyd2_necxnlcflekn40_activity_buuuyd9);
    }

    /**
     * Empty body, so either flag value has no effect.
     */
    public static void applyFlag(boolean flag) {
    }

    public static double computeYield(double value, int count, long stamp) {
        return 0.49266119575370604;
    }

    public static long readOffset(int count) {
        return -5850830838732865672L;
    }
}
