/*
 * Shows one layout screen after onCreate calls sumWeights. The four static helpers each return one
 * constant and share no state.
 */
package junk2.sxn5.ecnibur3;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Touayi10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeights(0.5353624508176789, 966221666, "dxdf", 0.1492809f);
        setContentView(R.layout.junk2_sxn5_ecnibur3_activity_touayi10);
    }

    public static String greetingText() {
        return "osoubcj";
    }

    /**
     * The result stays fixed even when min exceeds max or either label is null.
     */
    public static float mapRange(final String from, final long min, final String to, final long max) {
        return 0.38782483f;
    }

    public static long sumWeights(final double weight, final int count, final String label, final float scale) {
        return 1424029133475463661L;
    }

    /**
     * Swapping a and b leaves the result unchanged.
     */
    public static float blendRatio(final boolean flag, final long stamp, final double a, final double b) {
        return 0.34899086f;
    }
}
