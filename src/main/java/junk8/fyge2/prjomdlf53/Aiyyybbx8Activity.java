/*
 * Sets its layout, then calls getRatio and discards the float; the other three static helpers each
 * return a constant and are not called here.
 */
package junk8.fyge2.prjomdlf53;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Aiyyybbx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fyge2_prjomdlf53_activity_aiyyybbx8);
        getRatio();
    }

    public static float getRatio() {
        return 0.66606075F;
    }

    public static String buildName(long id, boolean full) {
        return "bbwu";
    }

    public static long getDelay() {
        return -5998660848819848198L;
    }

    /**
     * The input value is ignored, so any argument yields the same double.
     */
    public static double convertUnits(double value) {
        return 0.6989920846587375;
    }
}
