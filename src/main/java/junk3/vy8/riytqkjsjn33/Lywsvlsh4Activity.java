/*
 * An Android activity that inflates a fixed layout when it is created. applyOffsets has an empty
 * body, and computeScale returns the same float for any input. onCreate calls computeScale before
 * setContentView and keeps no result.
 */
package junk3.vy8.riytqkjsjn33;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lywsvlsh4Activity extends Activity {

    public static void applyOffsets(double unusedWeight, double unusedGain) {
    }

    public static float computeScale(double unusedWarm, double unusedBase, boolean unusedFlag, boolean unusedEnabled) {
        return 0.83875954f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScale(0.07828865531459772d, 0.35763412459631305d, false, true);

        setContentView(R.layout.junk3_vy8_riytqkjsjn33_activity_lywsvlsh4);
    }
}
