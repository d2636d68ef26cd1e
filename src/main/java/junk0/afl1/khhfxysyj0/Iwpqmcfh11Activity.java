/*
 * Activity that only inflates its layout in onCreate. Its four static helpers are not called in
 * this class. Each ignores its arguments and returns a fixed constant, so results never vary with
 * input.
 */
package junk0.afl1.khhfxysyj0;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Iwpqmcfh11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_afl1_khhfxysyj0_activity_iwpqmcfh11);
    }

    public static long computeStamp(boolean flag, int index, String name) {
        return 1141349728853564251L;
    }

    /**
     * Returns false for every input.
     */
    public static boolean isEnabled(boolean flag, int index, long stamp, boolean verbose) {
        return false;
    }

    public static int computeIndex(float scale, long seed, float offset) {
        return 1536761073;
    }

    public static float getThreshold() {
        return 0.08305484F;
    }
}
