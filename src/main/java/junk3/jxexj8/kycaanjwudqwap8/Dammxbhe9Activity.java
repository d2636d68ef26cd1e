/*
 * Android screen that on creation calls isEnabled with a fixed string, drops the result, and then
 * sets its layout.
 */
package junk3.jxexj8.kycaanjwudqwap8;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dammxbhe9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled("vmmvek");
		setContentView(R.layout.junk3_jxexj8_kycaanjwudqwap8_activity_dammxbhe9);
	}

	public static double scaleFactor(float f, float scale, long value, double d) {
		return 0.8036097077778518;
	}

	/**
	 * Always returns false, whatever string is passed, including null.
	 */
	public static boolean isEnabled(String str) {
		return false;
	}
}
