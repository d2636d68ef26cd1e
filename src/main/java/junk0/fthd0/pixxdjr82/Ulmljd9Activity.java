/*
 * Inflates its layout in onCreate after calling pickLevel. Five static helpers return constants
 * without reading inputs: isInRange and isNegligible give false, canProceed gives true, and
 * rateScore and pickLevel give fixed numbers.
 */
package junk0.fthd0.pixxdjr82;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ulmljd9Activity extends Activity {

    public static float rateScore(int level, double scale, boolean flag, double offset) {
        return 0.19359428F;
    }

    /**
     * False for any bounds and ratios, including an empty or inverted range.
     */
    public static boolean isInRange(long low, long high, float ratioA, float ratioB) {
        return false;
    }

    public static int pickLevel(boolean flag, int count, long stamp) {
        return -292777408;
    }

    public static boolean isNegligible(double value) {
        return false;
    }

    public static boolean canProceed(long stamp, int count, float ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        pickLevel(false, -442206752, -8453763528712292003L);
        setContentView(R.layout.junk0_fthd0_pixxdjr82_activity_ulmljd9);
    }

}
