/*
 * Inflates its layout in onCreate after calling countPending. countDone and countPending return
 * fixed positive ints, isDisabled always returns false, and the other helpers return constants.
 */
package junk0.jmcfvk0.rrydy42;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ipvxmrm1Activity extends Activity {

    public static int countDone() {
        return 2142786792;
    }

    public static int countPending() {
        return 528739169;
    }

    public static String captionFor(float ratioA, float ratioB) {
        return "cbrjcdvsq";
    }

    public static boolean isDisabled() {
        return false;
    }

    /**
     * Same float for any count, offset, scale or ratio, including zero or negative ones.
     */
    public static float estimateCost(int count, long offset, long scale, double ratio) {
        return 0.758594F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        countPending();
        setContentView(R.layout.junk0_jmcfvk0_rrydy42_activity_ipvxmrm1);
    }

}
