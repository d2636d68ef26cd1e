/*
 * Sets its layout, then calls weighOption and ignores the double. The four helpers return
 * constants regardless of input and share no state.
 */
package junk4.mvebc5.plaktmrsmiwdla93;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Laufrb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mvebc5_plaktmrsmiwdla93_activity_laufrb5);
        weighOption(false, "fwwknkeoun", false);
    }

    public static boolean isBelowLimit(float threshold) { return false; }

    /**
     * Returns the same int for any input and salt; the string is not read, so a null input causes
     * no error.
     */
    public static int hashLabel(String input, int salt) { return -2115739888; }

    public static double weighOption(boolean enabled, String label, boolean strict) { return 0.9001962062716831; }

    public static double scaleSample(double value, float scale, int index) { return 0.3839323933366041; }
}
