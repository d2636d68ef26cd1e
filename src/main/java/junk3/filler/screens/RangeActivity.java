/*
 * An Android screen that inflates its layout, then calls sumRange and drops its result. None of
 * the five static helpers reads its parameters: the value-returning ones return constants, and
 * notifyChange and recordSample have empty bodies.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class RangeActivity extends Activity {
    public static boolean isValidRatio(float scale) {
        return false;
    }

    public static void notifyChange(boolean flag, long x, long y, long width) {
    }

    public static long sumRange(double start, double end) {
        return -3327442658911090449L;
    }

    public static void recordSample(float value) {
    }

    public static double readBaseline() {
        return 0.8368272703895473;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ydoisx8_ywlvrg97_activity_ehgbxcs7);
        // sumRange returns the same constant for any bounds, including here, where start exceeds
        // end.
        sumRange(0.5043762100879516, 0.3561835692301094);
    }

}
