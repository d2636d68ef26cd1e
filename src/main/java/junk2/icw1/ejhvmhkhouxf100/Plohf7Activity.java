/*
 * Defines a screen that runs checkRange with fixed arguments, discards the boolean, then inflates
 * its layout. The five static helpers share no state; each either returns a fixed value or does
 * nothing.
 */
package junk2.icw1.ejhvmhkhouxf100;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Plohf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange("fofjdvhaid", 0.9654404248996742, 0.5533414f, true);
        setContentView(R.layout.junk2_icw1_ejhvmhkhouxf100_activity_plohf7);
    }

    /**
     * Empty body; any double, NaN included, is accepted and ignored.
     */
    public static void handleAmount(double value) {
    }

    public static String labelFor(boolean flag) {
        return "dqmspnhwjk";
    }

    public static int computeMask(boolean flag, boolean enabled, boolean active, boolean strict) {
        return 1186273253;
    }

    /**
     * Always false, so nothing in onCreate depends on its outcome.
     */
    public static boolean checkRange(String text, double value, float ratio, boolean flag) {
        return false;
    }

    public static boolean verifyToken(String text, long stamp) {
        return false;
    }
}
