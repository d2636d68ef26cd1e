/*
 * Shows a single layout screen; onCreate calls measureRatio between the superclass setup and
 * setContentView and ignores the returned double.
 */
package junk5.gheg4.gfptkw54;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gtalfj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio();
        setContentView(R.layout.junk5_gheg4_gfptkw54_activity_gtalfj3);
    }

    public static double measureRatio(){
        return 0.7661046088256153;
    }

    public static int maxRetries(){
        return 1148997504;
    }

    /**
     * Returns the same double whatever the flag, rate and index are; none of the static helpers
     * here depend on their inputs.
     */
    public static double calculateWeight(boolean ok,long rate,int index){
        return 0.9597370001611328;
    }

    public static float parseScore(String index){
        return 0.14240587F;
    }

    public static String defaultLabel(){
        return "exqw";
    }

}
