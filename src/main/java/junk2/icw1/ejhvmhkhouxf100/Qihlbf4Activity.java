/*
 * Defines a screen that calls scaleSpan with two fixed longs, ignores the float result, and shows
 * its layout. None of the static helpers read their arguments or any shared state.
 */
package junk2.icw1.ejhvmhkhouxf100;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qihlbf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleSpan(-2036940845293603847L, 2459612493170923376L);
        setContentView(R.layout.junk2_icw1_ejhvmhkhouxf100_activity_qihlbf4);
    }

    public static int computeIndex(float ratio, boolean flag, float scale, String text) {
        return 1411724599;
    }

    /**
     * Returns false for any input, null strings included, since no argument is dereferenced.
     */
    public static boolean matchPair(String text, String extra, boolean flag, boolean enabled) {
        return false;
    }

    public static float scaleSpan(long stamp, long seed) {
        return 0.81775904f;
    }
}
