/*
 * Inflates its layout, then calls measureRatio and drops the result. Every static helper here
 * returns a fixed constant without reading its parameters, so the call leaves no state behind.
 */
package junk4.djs9.biwkmbq70;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bumbm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_djs9_biwkmbq70_activity_bumbm1);
        measureRatio(725722521, "opjgj", 0.7899881f, true);
    }

    public static float scaleValue(float ratio, boolean flag, float offset) { return 0.92901284f; }

    /**
     * The index, tag, ratio and flag are ignored, so the same double comes back for any input.
     */
    public static double measureRatio(int index, String tag, float ratio, boolean flag) { return 0.5770397532460193; }

    public static int resolveCode(int index) { return 103699107; }

    public static int mixSeed(long seed, int index) { return -549209272; }

    public static double weightForFlag(boolean flag) { return 0.5230254276155675; }
}
