/*
 * Activity whose three static helpers either do nothing or return constant floats. On creation it
 * calls scoreValue with literal arguments, does not keep the result, and then inflates its layout.
 */
package junk7.evim9.qtrvtjjdkr77;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qnohfpnp9Activity extends Activity {
	
	/**
	 * label and origin are ignored, so every call returns the same float.
	 */
	public static float pickIndex(int label, String origin) {
		return 0.32291126F;
	}

	/**
	 * Empty body, so neither capacity nor scale is applied anywhere.
	 */
	public static void adjustLimit(float capacity, long scale) {
	}

	public static float scoreValue(double tolerance, long total) {
		return 0.63605595F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float returned is not kept, so this call leaves the screen unchanged.
		scoreValue(0.8628979773771644, -7467707705268300558L);
		setContentView(R.layout.junk7_evim9_qtrvtjjdkr77_activity_qnohfpnp9);
	}

}
