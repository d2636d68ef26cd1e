/*
 * Android screen that on creation calls thresholdFor with fixed arguments, discards the float, and
 * then sets its layout.
 */
package junk3.jxexj8.kycaanjwudqwap8;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xcgbhdf3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		thresholdFor(5757002308308987326L, true, 0.26100284F);
		setContentView(R.layout.junk3_jxexj8_kycaanjwudqwap8_activity_xcgbhdf3);
	}

	/**
	 * None of the three arguments affect the returned constant.
	 */
	public static float thresholdFor(long value, boolean flag, float f) {
		return 0.539544F;
	}
}
