/*
 * Sets its layout on creation. The seed, total, hit-count, rate and key helpers all return
 * literals and never read their arguments.
 */
package junk6.etaqeb7.nwuuq43;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tfgfewhkp7Activity extends Activity {

    public static long deriveSeed(int index, double renderUFO) {
        return -760043802136161910L; 
    }

    /**
     * Accumulates nothing across calls, since there is no field, so every call returns the same
     * long.
     */
    public static long accumulateTotal(float crusherGroup) {
        return 6316675630670724547L; 
    }

    public static int countHits(double lovableInhaler, double facilityLonely, long coolHeap, double vialCobra) {
        return -267859002; 
    }

    public static double sampleRate(boolean frigidRepeat, int gnatCharge, long drainageWear) {
        return 0.7948706006184764; 
    }

    public static String buildKey(long gettingLongjohn, String checklistSwap, boolean greenBeg) {
        return "abwmqn"; 
    }

    @Override
    public void onCreate(Bundle cashXmas) {
        super.onCreate(cashXmas);
        // The long result is not stored anywhere.
        accumulateTotal(0.8226318f);
        setContentView(R.layout.junk6_etaqeb7_nwuuq43_activity_tfgfewhkp7);
    }
}
