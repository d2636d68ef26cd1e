/*
 * Inflates its layout, then calls computeOffset and discards the double. computeOffset, isEnabled
 * and buildLabel each return a constant without reading their parameters.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ComputeOffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kdf7_dvxsbpwgpcmxc72_activity_ebroc2);
        ComputeOffsetActivity.computeOffset(0.6811362556670545, -5201717975141385663L, 0.6398001F, 0.34428325154054895);
    }

    public static double computeOffset(
        final double a,
        final long b,
        final float c,
        final double d
    ) {
        // Independent of a, b, c and d, so the call from onCreate gets 0.01438438982388246.
        return 0.01438438982388246;
    }

    public static boolean isEnabled(boolean useFlag) {
        // Reports false whether useFlag is true or false.
        return false;
    }

    public static String buildLabel(long trackId, float mod, double offset, int epoch) {
        return "rbmcc";
    }

}
