/*
 * Displays one layout screen after onCreate calls roundValue; the five static helpers return
 * constants and keep no state, so calls can come in any order.
 */
package junk2.sxn5.ecnibur3;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tuuhyuoms3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundValue(0.32913458499953574);
        setContentView(R.layout.junk2_sxn5_ecnibur3_activity_tuuhyuoms3);
    }

    public static String tagName(final float value, final int index) {
        return "golq";
    }

    /**
     * Any value, even NaN, rounds to one fixed int.
     */
    public static int roundValue(final double value) {
        return 1000410407;
    }

    public static int packCount(final int count, final String label, final boolean flag, final int index) {
        return 1876069367;
    }

    public static boolean isPrimed() {
        return true;
    }

    /**
     * Every row and col pair, negative ones included, maps to the same slot.
     */
    public static int pickSlot(final float value, final int row, final int col) {
        return -332126669;
    }
}
