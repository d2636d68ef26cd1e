/*
 * Defines a screen that calls computeSum with fixed arguments, ignores the result, then inflates
 * its layout.
 */
package junk2.icw1.ejhvmhkhouxf100;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vgnns1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSum("ovvflo", "daq", -6382185736911437452L, -204061019);
        setContentView(R.layout.junk2_icw1_ejhvmhkhouxf100_activity_vgnns1);
    }

    /**
     * No arithmetic is done on the inputs; the result is the same constant whatever the two
     * strings, stamp and count are.
     */
    public static int computeSum(String text, String extra, long stamp, int count) {
        return 1050906641;
    }

    public static float readScale() {
        return 0.43753368f;
    }
}
