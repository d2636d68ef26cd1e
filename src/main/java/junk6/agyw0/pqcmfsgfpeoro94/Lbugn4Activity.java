/*
 * Sets its layout in onCreate. The static methods ignore their inputs and return constants, and
 * checkToken always reports false.
 */
package junk6.agyw0.pqcmfsgfpeoro94;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lbugn4Activity extends Activity {

    public static int encodeIndex(int priorCrumb) {
        return 1622547508; 
    }

    public static boolean checkToken(String radioJam, long artDateThey, double bottleDesire) {
        return false; 
    }

    public static String labelFlag(boolean pressY) {
        return "wqokg"; 
    }

    public static boolean validateEntry(double dollKeep, String periodNeed, String bPlate, String tricorneSole) {
        return false; 
    }

    @Override
    public void onCreate(Bundle hunkFan) {
        super.onCreate(hunkFan);
        setContentView(R.layout.junk6_agyw0_pqcmfsgfpeoro94_activity_lbugn4);
        // This runs after setContentView, but the false result is dropped, so its order relative
        // to the layout has no visible effect.
        checkToken("awjqjjs", -2827411574144306275L, 0.08460392390372562);
    }
}
