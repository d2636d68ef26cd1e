/*
 * Calls tagForFlag before inflating its layout and ignores the string it returns. Each helper
 * either returns a constant or, like recordSample, does nothing, so none of them holds or shares
 * state.
 */
package junk4.djs9.biwkmbq70;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lkylvkhyl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagForFlag(true);
        setContentView(R.layout.junk4_djs9_biwkmbq70_activity_lkylvkhyl2);
    }

    public static float estimateWeight(double rate, float bias) { return 0.78085995f; }

    public static String tagForFlag(boolean flag) { return "ierkykfsnf"; }

    /**
     * The body is empty, so the value is neither stored nor checked.
     */
    public static void recordSample(double value) { }

    public static boolean isEnabled() { return true; }

    public static double decayFactor(long seed) { return 0.37443719172409196; }
}
