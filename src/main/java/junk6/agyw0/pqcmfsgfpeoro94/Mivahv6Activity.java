/*
 * Shows its layout on creation. The title, suffix and score helpers return constants, and
 * logProgress has an empty body.
 */
package junk6.agyw0.pqcmfsgfpeoro94;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mivahv6Activity extends Activity {

    public static float readScore(boolean reclineWell, int purityVia, long airDirt) {
        return 0.016348898f; 
    }

    public static String makeTitle(long tablePorch, double aeroAmong) {
        return "vkvpo"; 
    }

    public static String pickSuffix(boolean yahooGym, boolean spouseBoom) {
        return "tta"; 
    }

    /**
     * Does nothing with its argument, so calling it anywhere has no effect.
     */
    public static void logProgress(double picnicBest) {
        
    }

    @Override
    public void onCreate(Bundle bravelyDid) {
        super.onCreate(bravelyDid);
        // The returned title is discarded and never shown.
        makeTitle(1465607625482820917L, 0.4203638695651484);
        setContentView(R.layout.junk6_agyw0_pqcmfsgfpeoro94_activity_mivahv6);
    }
}
