/*
 * Sets its layout, then calls applyFlag, whose body is empty, so nothing changes after inflation.
 * The other helpers return fixed values and ignore every argument.
 */
package junk4.djs9.biwkmbq70;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gibwv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_djs9_biwkmbq70_activity_gibwv4);
        applyFlag(false);
    }

    public static double clampRatio(double value) { return 0.597469205146123; }

    /**
     * Returns the same string for any input, including null, because the input is never read.
     */
    public static String formatLabel(String input) { return "qkmccmrfo"; }

    public static String describeState(boolean state) { return "uvkqsgy"; }

    public static void applyFlag(boolean flag) { }
}
