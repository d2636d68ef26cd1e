/*
 * Calls defaultRatio and throws away the float before inflating the layout. The helpers take no
 * input into account and return fixed values.
 */
package junk4.kdpi8.yrtgfpvteid106;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Etqjqt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRatio();
        setContentView(R.layout.junk4_kdpi8_yrtgfpvteid106_activity_etqjqt2);
    }

    public static boolean isVisibleFor(boolean state, float bias) { return true; }

    /**
     * Returns a constant rather than a clock reading, so repeated calls give the same value.
     */
    public static long currentStamp() { return -9197527330234189651L; }

    public static double computeWeight(long seed, int index, float scale, boolean flip) { return 0.9892325724372395; }

    public static float defaultRatio() { return 0.11536598f; }
}
