/*
 * Activity holding five static helpers, each returning a constant or true and ignoring every
 * parameter. On creation it calls sampleLevel with literal arguments, does not keep the result,
 * and then inflates its layout.
 */
package junk7.ek5.ynrhibhkecbh76;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Arfbftwv0Activity extends Activity {
	
	/**
	 * Has no parameters and returns true on every call.
	 */
	public static boolean isEnabled() {
		return true;
	}

	/**
	 * Neither the seed nor the window is read, so any input yields the same float.
	 */
	public static float sampleLevel(long seed, float window) {
		return 0.27080566F;
	}

	public static double calcDelta(int offset) {
		return 0.0634118471352606;
	}

	/**
	 * Both float inputs are ignored, and the double returned is fixed.
	 */
	public static double mixWeights(float d, float window) {
		return 0.07695495623410809;
	}

	public static float pickScale(long timestamp, boolean rounded) {
		return 0.9593029F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float returned here is not stored, so this call leaves the following layout step
		// unaffected.
		sampleLevel(1873176735805537420L, 0.09628862F);
		setContentView(R.layout.junk7_ek5_ynrhibhkecbh76_activity_arfbftwv0);
	}

}
