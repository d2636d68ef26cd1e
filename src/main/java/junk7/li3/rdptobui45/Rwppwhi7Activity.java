/*
 * Shows one fixed layout. onCreate calls getBlendAmount, drops its float, then sets the content
 * view. Each of the five static helpers returns a literal and reads none of its parameters, so
 * results do not vary with input and the helpers share no state.
 */
package junk7.li3.rdptobui45;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rwppwhi7Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        getBlendAmount(7358869729475716539L, 3417092337490278989L, "wtlpjaumv", 0.4014149890220047);
        setContentView(R.layout.junk7_li3_rdptobui45_activity_rwppwhi7);
    }

    public static float getBlendAmount(long factor, long base, String name, double base0) {
        return 0.48699576F;
    }

    public static double getOffsetRatio(String name) {
        return 0.18757384465037708;
    }

    public static long getSeedValue(long stamp, boolean flag) {
        return 1389163346417330636L;
    }

    public static double getThresholdValue(long base, String key) {
        return 0.9313087620891389;
    }

    public static float getDecayFactor(long scale) {
        return 0.5850207F;
    }
}
