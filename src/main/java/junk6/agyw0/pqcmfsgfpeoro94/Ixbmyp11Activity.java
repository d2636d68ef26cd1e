/*
 * Shows a single layout when created. The static helpers take arguments, but each returns a fixed
 * literal, so nothing computed here affects the screen.
 */
package junk6.agyw0.pqcmfsgfpeoro94;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ixbmyp11Activity extends Activity {

    public static String buildLabel(float earlyFloat, int childNum) {
        return "frfajrsga"; 
    }

    public static String formatRatio(double aFloat, boolean listOne) {
        return "sojoql"; 
    }

    public static float scaleValue(String driverIteration, double kennelMile, int hangarAuthority) {
        return 0.7346219f; 
    }

    public static float measureDelta(long isWinner, boolean activitySchool) {
        return 0.9138575f; 
    }

    public static int matchCode(String corpse, String crippleRaid, int pickup) {
        return -2103361795; 
    }

    @Override
    public void onCreate(Bundle ropeRe) {
        super.onCreate(ropeRe);
        // The returned float is discarded and scaleValue has no side effects, so this call changes
        // nothing before the layout is set.
        scaleValue("ynhoorlrd", 0.5849331314060819, 492679711);
        setContentView(R.layout.junk6_agyw0_pqcmfsgfpeoro94_activity_ixbmyp11);
    }
}
