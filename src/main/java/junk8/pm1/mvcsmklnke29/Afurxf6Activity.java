/*
 * Calls reset before inflating a fixed layout; reset has an empty body, and the other static
 * helpers return constants.
 */
package junk8.pm1.mvcsmklnke29;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Afurxf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Because reset does nothing, its argument has no effect, and the order of this call
        // relative to setContentView does not matter.
        reset(524935315);

        setContentView(R.layout.junk8_pm1_mvcsmklnke29_activity_afurxf6);
    }

    public static long getHashSeed(String o, float sscale) {
        return 1690973239157338005L;
    }

    public static long getIdleTime(int uAge) {
        return 5603836217155642330L;
    }

    public static void reset(int x) {
    }

    public static float getMultiplier(double w, double value) {
        return 0.5836647f;
    }
}
