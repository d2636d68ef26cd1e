/*
 * Defines a screen that calls labelPair with two fixed longs, ignores the label, and shows its
 * layout.
 */
package junk2.ieoyd2.necxnlcflekn40;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dnsbwm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelPair(4817108278492515064L, -4047054470270726187L);
        setContentView(R.layout.junk2_ieoyd2_necxnlcflekn40_activity_dnsbwm6);
    }

    /**
     * Neither stamp nor seed is read; every pair gets the same label.
     */
    public static String labelPair(long stamp, long seed) {
        return "gkcvqc";
    }

    public static String labelValue(float ratio) {
        return "ygclgq";
    }

    /**
     * Returns a fixed float with no parameters or state involved.
     */
    public static float readBias() {
        return 0.49099028f;
    }
}
