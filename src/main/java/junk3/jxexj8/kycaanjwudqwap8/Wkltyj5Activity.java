/*
 * Android screen that on creation calls durationFor(false), ignores the returned long, and then
 * sets its layout.
 */
package junk3.jxexj8.kycaanjwudqwap8;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wkltyj5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		durationFor(false);
		setContentView(R.layout.junk3_jxexj8_kycaanjwudqwap8_activity_wkltyj5);
	}

	/**
	 * Returns a negative fixed long for either flag value.
	 */
	public static long durationFor(boolean flag) {
		return -1529489957560577009L;
	}

	public static float factorFor(double d) {
		return 0.3588801F;
	}
}
