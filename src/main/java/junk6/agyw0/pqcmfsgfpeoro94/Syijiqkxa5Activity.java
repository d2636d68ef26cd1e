/*
 * Sets its layout, then calls applyConfig, whose body is empty. The other helpers return fixed
 * values that do not depend on their arguments.
 */
package junk6.agyw0.pqcmfsgfpeoro94;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Syijiqkxa5Activity extends Activity {

    /**
     * Returns one fixed double without reading its string, so null is accepted.
     */
    public static double parseWeight(String nextMeadow) {
        return 0.11931425873167356; 
    }

    public static void applyConfig(String heavenExpand, int bodyPalette, boolean surprised, String romanReach) {
        
    }

    public static String lookupKey() {
        return "votha"; 
    }

    public static float computeRadius(long stamp, double webDrag) {
        return 0.43275595f; 
    }

    @Override
    public void onCreate(Bundle anchorRift) {
        super.onCreate(anchorRift);
        setContentView(R.layout.junk6_agyw0_pqcmfsgfpeoro94_activity_syijiqkxa5);
        // This happens after setContentView, yet it touches no views or state, since applyConfig
        // does nothing.
        applyConfig("ujffj", 1166840552, true, "xqjdebo");
    }
}
