/*
 * Defines a screen that calls computeMetric once, ignores the double, and sets its layout. The two
 * label helpers and applyDelta take no part in creation and share no state.
 */
package junk2.ieoyd2.necxnlcflekn40;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Kyocsok11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMetric("irubcinvhf", true, "klj", 0.3341766f);
        setContentView(R.layout.junk2_ieoyd2_necxnlcflekn40_activity_kyocsok11);
    }

    public static String labelTag(String text, long stamp) {
        return "qbkjmvstqc";
    }

    /**
     * Empty body; stamp, seed and count are discarded.
     */
    public static void applyDelta(long stamp, long seed, int count) {
    }

    /**
     * The metric is fixed and does not depend on text, flag, extra or ratio.
     */
    public static double computeMetric(String text, boolean flag, String extra, float ratio) {
        return 0.0980160342475016;
    }

    public static String labelGroup(long stamp, boolean flag) {
        return "vstui";
    }
}
