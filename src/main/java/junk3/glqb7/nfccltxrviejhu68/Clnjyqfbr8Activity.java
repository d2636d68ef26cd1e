/*
 * Looks up a gain for a fixed key and then shows its layout. lookupGain, peakLevel, quantize and
 * renderTag each return a constant, so quantize maps every float to the same integer.
 */
package junk3.glqb7.nfccltxrviejhu68;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Clnjyqfbr8Activity extends Activity {
    public static float lookupGain(String z) {
        return 0.012034357F;
    }

    public static float peakLevel() {
        return 0.98693055F;
    }

    public static int quantize(float z) {
        return -791266463;
    }

    public static String renderTag(double z, String y, int h, long f) {
        return "cdfj";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float mag = lookupGain("urbxgw");

        setContentView(R.layout.junk3_glqb7_nfccltxrviejhu68_activity_clnjyqfbr8);
    }
}
