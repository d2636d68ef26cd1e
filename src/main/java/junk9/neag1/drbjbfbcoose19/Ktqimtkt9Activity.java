/*
 * On create, calls isTracking, which answers true whatever its four arguments, then sets a fixed
 * layout; getTilt and getZoom return constants, isInside answers false, and centerOn has an empty
 * body, so no state passes between them.
 */
package junk9.neag1.drbjbfbcoose19;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ktqimtkt9Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        isTracking("urrgkr", 0.06920385F, -176622004209207951L, true);

        setContentView(R.layout.junk9_neag1_drbjbfbcoose19_activity_ktqimtkt9);
	}

    public static float getTilt() {
        return 0.94625485F;
    }

    public static boolean isTracking(String name, float bearing, long latency, boolean reset) {
        return true;
    }

    /**
     * False for every threshold, margin, mode and hysteresis, so a null mode is accepted.
     */
    public static boolean isInside(int threshold, float margin, String mode, float hysteresis) {
        return false;
    }

    public static double getZoom(int tolerance, int margin) {
        return 0.9881093452770676;
    }

    public static void centerOn(double speed) {
    }

}
