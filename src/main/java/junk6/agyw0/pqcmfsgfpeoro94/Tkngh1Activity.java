/*
 * Inflates its layout on creation. resetCounters and notifyUpdate have empty bodies, and the
 * remaining helpers return constants.
 */
package junk6.agyw0.pqcmfsgfpeoro94;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tkngh1Activity extends Activity {

    public static float readRatio() {
        return 0.3430218f; 
    }

    /**
     * Holds no counters and resets nothing, so the call is a no-op.
     */
    public static void resetCounters() {
        
    }

    public static int mapIndex(double planetOverall) {
        return 1632065503; 
    }

    public static void notifyUpdate(long arrow, boolean updateWish) {
        
    }

    public static long peekDeadline() {
        return -857387782896478878L; 
    }

    @Override
    public void onCreate(Bundle rentalAlone) {
        super.onCreate(rentalAlone);
        // The argument is ignored, and the int that mapIndex returns is discarded.
        mapIndex(0.433805574989348);
        setContentView(R.layout.junk6_agyw0_pqcmfsgfpeoro94_activity_tkngh1);
    }
}
