/*
 * Displays its layout on creation. confirmChoice and verifySignature always return true, while
 * averageSpan and formatCaption return fixed values.
 */
package junk6.etaqeb7.nwuuq43;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mosie1Activity extends Activity {

    public static boolean confirmChoice(boolean fuelPerpetual, boolean dredgeBottom, int tapDancer, double riffArm) {
        return true; 
    }

    public static float averageSpan(int winterHens, int broughtMale, long fairRase, boolean haggleJar) {
        return 0.29924172f; 
    }

    /**
     * No check is made on any argument, and every call returns true, including one with a null
     * string.
     */
    public static boolean verifySignature(String greenUrge, long habitHunt, long flagLeak, int pedigreeHut) {
        return true; 
    }

    public static String formatCaption(float crutchBritish, double tortureRental, float scouringUmbrella) {
        return "yeja"; 
    }

    @Override
    public void onCreate(Bundle daddyEarth) {
        super.onCreate(daddyEarth);
        // The true result is dropped, so it gates nothing before setContentView.
        verifySignature("atc", 4880575284277822974L, -904828281912147694L, 1620053022);
        setContentView(R.layout.junk6_etaqeb7_nwuuq43_activity_mosie1);
    }
}
