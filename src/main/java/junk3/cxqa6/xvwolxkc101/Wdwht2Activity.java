/*
 * Only sets its layout on creation, and onCreate calls none of the three static helpers. Those
 * helpers compute nothing from their arguments and return fixed values.
 */
package junk3.cxqa6.xvwolxkc101;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wdwht2Activity extends Activity {

    public static double weightFor(boolean p) {
        return 0.8861040132087742;
    }

    public static String buildTitle(String label, double t, long p, float key) {
        return "mjf";
    }

    public static double rankScore(String k, long h) {
        return 0.5675755351768611;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_cxqa6_xvwolxkc101_activity_wdwht2);
    }
}
