/*
 * Calls isReady before inflating its layout and ignores the result, which is always false.
 * pickIndex returns a fixed int for any label or bounds, and adjustBounds has an empty body, so no
 * ordering between min and max is required.
 */
package junk2.lhwuso9.blxgmyaash91;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ddhdkeq13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(4609527340708457096L, true);
		setContentView(R.layout.junk2_lhwuso9_blxgmyaash91_activity_ddhdkeq13);
	}

	public static boolean isReady(long stamp, boolean forced) {
		return false;
	}

	public static int pickIndex(String label, float low, boolean flag, float high) {
		return -2063252781;
	}

	public static void adjustBounds(double min, double max) {
	}

}
