/*
 * Activity that calls resetState before inflating its layout; resetState has no body, so the call
 * order does not matter. The other static methods ignore their parameters and each return one
 * fixed constant.
 */
package junk0.afl1.khhfxysyj0;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Owtgmmra0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk0_afl1_khhfxysyj0_activity_owtgmmra0);
    }

    public static long computeDelay(boolean flag, boolean verbose, float ratio, int index) {
        return -1715412166723126470L;
    }

    public static float computeRatio(long seed, double weight, String name, int index) {
        return 0.6244918F;
    }

    public static int computeLevel(String name, double weight) {
        return -1625066379;
    }

    /**
     * The class has no fields, and the body is empty, so there is nothing to reset.
     */
    public static void resetState() {

    }

    public static float getGain() {
        return 0.040379226F;
    }
}
