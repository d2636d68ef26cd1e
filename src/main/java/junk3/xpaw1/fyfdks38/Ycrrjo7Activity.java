/*
 * An Android activity that inflates a fixed layout when it is created. All five static helpers
 * return constants that do not depend on any argument. onCreate calls only thresholdFor, passing
 * false, and uses none of the results.
 */
package junk3.xpaw1.fyfdks38;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ycrrjo7Activity extends Activity {

    public static float ratioOf(long unusedHeight, boolean unusedEnabled) {
        return 0.43501604f;
    }

    /**
     * Returns 0.6077021f for both true and false, so the flag never changes the threshold.
     */
    public static float thresholdFor(boolean unusedEnabled) {
        return 0.6077021f;
    }

    public static long stampFor(String unusedTag, float unusedOffset) {
        return -5111695361830974860L;
    }

    public static float gainValue(String unusedFlags, long unusedFrame, boolean unusedEnabled, String unusedTag) {
        return 0.82405984f;
    }

    public static String tagName(float unusedLabel, double unusedBase, String unusedFlags) {
        return "kkmv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        thresholdFor(false);

        setContentView(R.layout.junk3_xpaw1_fyfdks38_activity_ycrrjo7);
    }
}
