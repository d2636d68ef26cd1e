/*
 * Sets its layout and then calls measureDelay with a constant start and strict set to false,
 * ignoring the float result; with no fields, calls share no state.
 */
package junk8.fyge2.prjomdlf53;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Idbnolj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fyge2_prjomdlf53_activity_idbnolj1);
        measureDelay(6460720045165894401L, false);
    }

    /**
     * Returns a fixed float; the text is never parsed, so null or malformed text cannot throw
     * here.
     */
    public static float parseValue(String text, long fallback, float scale) {
        return 0.25988257F;
    }

    public static double findOffset(boolean fromEnd, String text) {
        return 0.6457984692250319;
    }

    public static void applyThreshold(double threshold) {
    }

    public static float normalizeValue(float value) {
        return 0.90502274F;
    }

    public static float measureDelay(long start, boolean strict) {
        return 0.8237014F;
    }
}
