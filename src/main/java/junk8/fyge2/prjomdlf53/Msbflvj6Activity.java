/*
 * onCreate calls pickOption with a constant index and random false, discards the float, then sets
 * the layout; the other four static helpers are not called from this class.
 */
package junk8.fyge2.prjomdlf53;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Msbflvj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickOption(-89317487, false);
        setContentView(R.layout.junk8_fyge2_prjomdlf53_activity_msbflvj6);
    }

    public static void recordEvent(long start, long end, boolean success, double duration) {
    }

    /**
     * Returns one fixed float; no random choice is made even when random is true, and the index is
     * never compared with any bound.
     */
    public static float pickOption(int index, boolean random) {
        return 0.56601566F;
    }

    public static long sumWeights(float scale, double first, double second, double third) {
        return 159910362718318114L;
    }

    public static float averageRate(boolean weighted, double total, double count) {
        return 0.7106343F;
    }

    public static int roundScore(float score) {
        return -1114558832;
    }
}
