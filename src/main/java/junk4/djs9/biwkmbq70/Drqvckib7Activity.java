/*
 * Inflates its layout, then calls isReady and discards the answer. The three static helpers return
 * constants whatever their arguments and share no state.
 */
package junk4.djs9.biwkmbq70;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Drqvckib7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_djs9_biwkmbq70_activity_drqvckib7);
        isReady();
    }

    public static float fetchLevel(long seed, int index, boolean flag) { return 0.97551566f; }

    /**
     * Always true, since no condition is checked.
     */
    public static boolean isReady() { return true; }

    public static double sampleRate(String label, boolean flag) { return 0.43810208966611786; }
}
