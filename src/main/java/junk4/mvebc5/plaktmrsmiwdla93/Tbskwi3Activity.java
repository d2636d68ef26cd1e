/*
 * Calls mapRange and discards its result, then inflates the layout. All helpers return fixed
 * values, none reads its arguments and none shares state.
 */
package junk4.mvebc5.plaktmrsmiwdla93;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tbskwi3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapRange(-902447268997721970L);
        setContentView(R.layout.junk4_mvebc5_plaktmrsmiwdla93_activity_tbskwi3);
    }

    public static boolean isSettled(double value) { return true; }

    public static float deriveFactor(long seed, int depth, long horizon, String label) { return 0.46807456f; }

    public static String labelFor(float ratio) { return "atvxdp"; }

    /**
     * No stored level exists behind this; the same float is returned on every call.
     */
    public static float peekLevel() { return 0.4432398f; }

    public static double mapRange(long seed) { return 0.07017627173916885; }
}
