/*
 * Android screen that on creation calls calcOffset with two fixed floats, drops the long it
 * returns, and then sets its layout.
 */
package junk3.jxexj8.kycaanjwudqwap8;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Oyivf2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcOffset(0.63612115F, 0.5335126F);
		setContentView(R.layout.junk3_jxexj8_kycaanjwudqwap8_activity_oyivf2);
	}

	public static long calcOffset(float f, float scale) {
		return 3712090456314611478L;
	}

	public static boolean isAligned(float f, double d) {
		return true;
	}

	/**
	 * Returns the same float for all four combinations of the two flags.
	 */
	public static float blendAlpha(boolean flag, boolean otherFlag) {
		return 0.71170884F;
	}

	public static float applyGain(float f, boolean flag, long value) {
		return 0.11803764F;
	}
}
