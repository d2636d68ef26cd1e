/*
 * Activity whose onCreate calls computeOffsetTime with fixed arguments, discarding the long, then
 * inflates its layout. Both static helpers ignore their parameters: computeOffsetTime always
 * returns one negative constant, and buildName always returns one fixed string.
 */
package junk0.bnuvrt7.ttdgmprtjb41;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Anpcs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffsetTime(true, 1962312470, 0.35774274634459835, true);
        setContentView(R.layout.junk0_bnuvrt7_ttdgmprtjb41_activity_anpcs3);
    }

    public static long computeOffsetTime(boolean flag, int index, double weight, boolean verbose) {
        return -3608011605407392671L;
    }

    public static String buildName(int id, long seed, float ratio, int index) {
        return "xkurqlie";
    }
}
