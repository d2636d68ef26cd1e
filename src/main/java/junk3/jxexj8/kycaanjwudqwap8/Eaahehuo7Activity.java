/*
 * Android screen whose creation calls toRatio, discards its value and then sets its layout; every
 * static helper in it returns a fixed constant and reads none of its arguments.
 */
package junk3.jxexj8.kycaanjwudqwap8;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Eaahehuo7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned float is dropped; only the call itself happens before the layout is set.
		toRatio(0.19204798426944258);
		setContentView(R.layout.junk3_jxexj8_kycaanjwudqwap8_activity_eaahehuo7);
	}

	public static float readRatio(int i, long value, boolean flag, double d) {
		return 0.03582841F;
	}

	public static double measureDelta(double d, String str, String suffix) {
		return 0.2723895140156858;
	}

	public static int retryCount() {
		return -1946832889;
	}

	public static float toRatio(double d) {
		return 0.30142343F;
	}

	public static int frameCount() {
		return 26227196;
	}
}
