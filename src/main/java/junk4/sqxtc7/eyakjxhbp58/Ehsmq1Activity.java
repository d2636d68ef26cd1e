/*
 * A screen that calls buildLabel in onCreate, keeps none of its result, and then inflates its
 * layout. The other helpers either return constants whatever they are given or, for the two void
 * ones, do nothing.
 */
package junk4.sqxtc7.eyakjxhbp58;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ehsmq1Activity extends Activity {
    /**
     * The body is empty, so any pair of flags leaves no trace.
     */
    public static void toggleFlags(boolean firstFlag, boolean secondFlag) {
    }
    public static double computeWeight(boolean flag, long stamp, String label, double offset) {
        return 0.47356545605164824;
    }
    public static void applyOpacity(float alpha) {
    }
    public static String buildLabel(int count, long firstStamp, long secondStamp, boolean flag) {
        return "wxxbk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel returns the same five-letter string here, whatever count, stamps or flag are
        // passed.
        buildLabel(1228950032, 8680633724509117350L, -2527173040565926565L, false);
        setContentView(R.layout.junk4_sqxtc7_eyakjxhbp58_activity_ehsmq1);
    }
}
