/*
 * Inflates its layout in onCreate after calling tallyHits. The three helpers return constants;
 * isPositive answers true for any double, including negatives, zero and NaN.
 */
package junk0.fthd0.pixxdjr82;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ykoluebq7Activity extends Activity {

    public static int countRetries(double scale, boolean flag) {
        return 1051598259;
    }

    public static boolean isPositive(double value) {
        return true;
    }

    /**
     * Returns one negative int regardless of its four arguments.
     */
    public static int tallyHits(long stamp, float ratio, boolean flag, int count) {
        return -1753696535;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        tallyHits(-1446131749195915644L, 0.3542928F, true, 964045751);
        setContentView(R.layout.junk0_fthd0_pixxdjr82_activity_ykoluebq7);
    }

}
