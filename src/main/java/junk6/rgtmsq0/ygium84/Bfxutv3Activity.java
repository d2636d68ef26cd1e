/*
 * Shows a single screen: onCreate runs the base setup, calls computeSeed with fixed arguments,
 * then inflates the bfxutv3 layout. Each of the three static helpers returns a fixed value
 * whatever it is given.
 */
package junk6.rgtmsq0.ygium84;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bfxutv3Activity extends Activity {
    public static long computeSeed(float i, int i2, double d) { return 537020500668457555L; }
    public static float getScale() { return 0.3132062f; }
    public static boolean isFlagged(double d, boolean z) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(0.043179333f, -608342703, 0.8703922175974147d);
        setContentView(R.layout.junk6_rgtmsq0_ygium84_activity_bfxutv3);
    }
}
