/*
 * Android screen that on creation calls rateFor with fixed values, discards the double, and then
 * sets its layout.
 */
package junk3.jxexj8.kycaanjwudqwap8;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ssylev1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rateFor(0.2160582F, 1177783657, true);
		setContentView(R.layout.junk3_jxexj8_kycaanjwudqwap8_activity_ssylev1);
	}

	/**
	 * Gives the same double whether the flag is true or false.
	 */
	public static double weightFor(boolean flag) {
		return 0.33274740927393665;
	}

	public static double rateFor(float f, int i, boolean flag) {
		return 0.08338876492184355;
	}
}
