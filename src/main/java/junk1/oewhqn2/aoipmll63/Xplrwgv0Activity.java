/*
 * Activity with static helpers returning fixed booleans and strings; onCreate calls validateInput
 * with literal arguments, then inflates its layout.
 */
package junk1.oewhqn2.aoipmll63;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xplrwgv0Activity extends Activity {

    /**
     * Always false, with no state consulted.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static String describeLevel(float level) {
        return "vjcs";
    }

    public static void recordEntry(long time, boolean flag, String a, String b) {

    }

    public static String makeSummary(double value, float a, float b) {
        return "cpqebtt";
    }

    /**
     * Returns true for any combination of flags and time.
     */
    public static boolean validateInput(boolean a, boolean b, long time) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // This call precedes setContentView.
        validateInput(true,false,-8236716137497689724L);

        setContentView(R.layout.junk1_oewhqn2_aoipmll63_activity_xplrwgv0);
    }
}
