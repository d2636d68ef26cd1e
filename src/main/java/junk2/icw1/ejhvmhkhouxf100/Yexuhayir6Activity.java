/*
 * Defines a screen that sets its layout, then calls labelStatus and drops the returned label. The
 * static helpers are independent of each other and return constants.
 */
package junk2.icw1.ejhvmhkhouxf100;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yexuhayir6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_icw1_ejhvmhkhouxf100_activity_yexuhayir6);
        labelStatus("qtqwbhje", 0.20235002477008568, 0.1035372f);
    }

    /**
     * Returns true for any count, stamp or ratio.
     */
    public static boolean isEligible(int count, long stamp, float ratio) {
        return true;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static long computeWindow(double value, double weight) {
        return -3646721527520933254L;
    }

    /**
     * The returned text never varies with text, value or ratio.
     */
    public static String labelStatus(String text, double value, float ratio) {
        return "qbohp";
    }
}
