/*
 * Inflates its layout in onCreate after calling applyFlag with a true flag and a literal ratio.
 * applyFlag has an empty body; isReady, countSlots and sumWeights each return a constant.
 */
package junk0.fthd0.pixxdjr82;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pvvyeix4Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    public static int countSlots() {
        return 2016639563;
    }

    public static void applyFlag(boolean flag, double ratio) {
    }

    /**
     * Ignores its range and ratio entirely.
     */
    public static long sumWeights(boolean flag, double start, double end, float ratio) {
        return 2451400429689499988L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        applyFlag(true, 0.5612046945640081);
        setContentView(R.layout.junk0_fthd0_pixxdjr82_activity_pvvyeix4);
    }

}
