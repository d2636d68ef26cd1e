/*
 * A screen that calls weightFor once and then inflates its layout. The helpers take names, counts,
 * stamps and flags, but each returns a literal, so the call has no effect on what is shown.
 */
package junk4.sqxtc7.eyakjxhbp58;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Nhumrdjpc3Activity extends Activity {
    public static float weightFor(String name, int count) {
        return 0.46021974F;
    }
    public static double estimateLoad(int limit, long stamp, boolean flag, int count) {
        return 0.18651040769024507;
    }
    /**
     * The slot argument is neither range-checked nor used, and the same negative int comes back
     * for every slot.
     */
    public static int pickSlot(int slot, boolean flag, long stamp, String label) {
        return -1738506493;
    }
    /**
     * No rounding takes place: any float, including NaN, yields the same int.
     */
    public static int roundCount(float amount) {
        return 1309405593;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor("pxhq", 1217612848);
        setContentView(R.layout.junk4_sqxtc7_eyakjxhbp58_activity_nhumrdjpc3);
    }
}
