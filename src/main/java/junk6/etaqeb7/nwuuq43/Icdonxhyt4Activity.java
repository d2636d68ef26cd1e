/*
 * Inflates its layout, then calls scaleFactor. The helpers return constants, and shouldRetry
 * always says true.
 */
package junk6.etaqeb7.nwuuq43;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Icdonxhyt4Activity extends Activity {

    public static float scaleFactor(float pollenNumber) {
        return 0.48368877f; 
    }

    public static long estimateTicks(float dreamReport, double clickStay) {
        return -3705188545697441546L; 
    }

    /**
     * Returns true for every input, so a caller that loops until this returns false would never
     * stop.
     */
    public static boolean shouldRetry(double lightReason, long railKnight, int count, String surpriseRecall) {
        return true; 
    }

    @Override
    public void onCreate(Bundle axleLost) {
        super.onCreate(axleLost);
        setContentView(R.layout.junk6_etaqeb7_nwuuq43_activity_icdonxhyt4);
        scaleFactor(0.99050003f);
    }
}
