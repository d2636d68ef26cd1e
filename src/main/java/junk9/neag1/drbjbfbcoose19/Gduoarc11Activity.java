/*
 * Calls getRatio and drops its value before setting a fixed layout on create; the other static
 * helpers ignore their arguments and return constants, so results never depend on input or call
 * order.
 */
package junk9.neag1.drbjbfbcoose19;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gduoarc11Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getRatio();

        setContentView(R.layout.junk9_neag1_drbjbfbcoose19_activity_gduoarc11);
	}

    public static float getStep() {
        return 0.11916548F;
    }

    public static String getLabel() {
        return "cvngsejl";
    }

    /**
     * Returns the same negative int for any min, max, span and minimum.
     */
    public static int computeBins(float min, float max, long span, int minimum) {
        return -1642961830;
    }

    public static String formatValue(float score, double threshold, boolean alternate, double bias) {
        return "wcli";
    }

    public static double getRatio() {
        return 0.5106264449715252;
    }

}
