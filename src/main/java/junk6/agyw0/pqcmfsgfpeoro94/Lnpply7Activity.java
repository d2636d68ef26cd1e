/*
 * Inflates one layout when created. Each static helper returns a hard-coded long, double or int
 * and never reads its parameters.
 */
package junk6.agyw0.pqcmfsgfpeoro94;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lnpply7Activity extends Activity {

    public static long sumSpan(float lossFactor, String buttAwake, long troll, float inquisitorWaiter) {
        return -6091992260884943196L; 
    }

    public static long pickOffset(float whichTea, boolean reefNancy) {
        return -3630774901422887453L; 
    }

    public static double rateLevel(int mangleFar) {
        return 0.003279787290673908; 
    }

    public static int countSteps(double piece) {
        return 1759165953; 
    }

    @Override
    public void onCreate(Bundle miceYet) {
        super.onCreate(miceYet);
        // Passing a negative argument is harmless because rateLevel ignores it, and the result is
        // not kept, so the layout is unaffected.
        rateLevel(-1106090292);
        setContentView(R.layout.junk6_agyw0_pqcmfsgfpeoro94_activity_lnpply7);
    }
}
