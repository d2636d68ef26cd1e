/*
 * An Android activity that calls loadTotal and then inflates a fixed layout. Each of its five
 * static helpers returns one constant, including the argument-free loadTotal, baseLevel and
 * titleText. speedFactor and mixValue ignore their parameters, so repeated calls always agree.
 */
package junk3.xpaw1.fyfdks38;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lnkjt0Activity extends Activity {

    public static float speedFactor(boolean unusedFlags, int unusedIndex, int unusedStamp, boolean unusedEnabled) {
        return 0.69795614f;
    }

    public static double loadTotal() {
        return 0.5912870219814007d;
    }

    public static float baseLevel() {
        return 0.9335567f;
    }

    public static String titleText() {
        return "vqlkkoqhsc";
    }

    public static double mixValue(double unusedAlt, String unusedStatus) {
        return 0.541366302169904d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadTotal();

        setContentView(R.layout.junk3_xpaw1_fyfdks38_activity_lnkjt0);
    }
}
