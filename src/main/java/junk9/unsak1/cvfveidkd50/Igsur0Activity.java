/*
 * Calls eventDensity on creation and drops its result, then sets a fixed layout. The four static
 * helpers ignore their arguments, so isWeekend answers true and dayOffset returns the same
 * negative int for any input.
 */
package junk9.unsak1.cvfveidkd50;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Igsur0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three flags and the float make no difference, since eventDensity never reads them.
        eventDensity(true, true, 0.39317816F, true);
        setContentView(R.layout.junk9_unsak1_cvfveidkd50_activity_igsur0);
    }

    public static double eventDensity(boolean userId, boolean total, float items, boolean isCaseSensitive) { return 0.6889254882179893d; }
    public static boolean isWeekend(float width, boolean done) { return true; }
    public static String monthName() { return "ipivr"; }
    public static int dayOffset(boolean day, double token, double productId) { return -413256445; }
}
