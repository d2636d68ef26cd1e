/*
 * Inflates its layout in onCreate after calling labelRange with two negative stamps and two
 * ratios. All five static helpers return constants and never read their parameters, so no range or
 * scale is actually computed.
 */
package junk0.fthd0.pixxdjr82;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Sncultyk11Activity extends Activity {

    public static String labelRange(long start, long end, double low, double high) {
        return "jxx";
    }

    public static String describeId(long count) {
        return "onqgrxhnyi";
    }

    /**
     * Returns one fixed float even when end precedes start.
     */
    public static float spanDelta(long start, long end) {
        return 0.29284048F;
    }

    public static long stampTime(double value, String label) {
        return -7403610856622450639L;
    }

    public static float toScaleFactor(double ratio) {
        return 0.93848425F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        labelRange(-6370057743482295609L, -5700745169450827975L, 0.2432837467917921, 0.39183068193939863);
        setContentView(R.layout.junk0_fthd0_pixxdjr82_activity_sncultyk11);
    }

}
