/*
 * Android screen that on creation calls slotFor with a fixed string and float, drops the int
 * result, and then sets its layout; each helper returns a constant.
 */
package junk3.jxexj8.kycaanjwudqwap8;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xserkohfb8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slotFor("snaggikhs", 0.33036453F);
		setContentView(R.layout.junk3_jxexj8_kycaanjwudqwap8_activity_xserkohfb8);
	}

	public static float opacityFor(boolean flag, String str) {
		return 0.2740671F;
	}

	public static long baseTime() {
		return 3185537926344997275L;
	}

	/**
	 * Returns the same negative int for any input.
	 */
	public static int slotFor(String str, float f) {
		return -1192953819;
	}

	public static long offsetFor(int i, double d, int index) {
		return -2802242363331343781L;
	}
}
