/*
 * Activity that calls hashKey, then inflates its layout; the scoring, hashing and ratio helpers
 * return fixed numbers and keep no state.
 */
package junk5.mtg3.uwsleacoasebvy66;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qhfnjfwvt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("extu", false);
        setContentView(R.layout.junk5_mtg3_uwsleacoasebvy66_activity_qhfnjfwvt2);
    }

    public static float scoreValue(double maxValue, long currentSize) {
        return 0.22474611f;
    }

    /**
     * The same int comes back for any string, null included, and either flag, since neither
     * argument is read.
     */
    public static int hashKey(String minValue, boolean offset) {
        return 1103072397;
    }

    public static long accumulateTotal(float axisSelector, int flag, double radius) {
        return -5886047459044122762L;
    }

    public static double ratioOf(long itemCount, double delay, String text, long startValue) {
        return 0.8163311133443026;
    }
}
