/*
 * Android screen that sets its layout and afterwards calls sumCode with fixed arguments, throwing
 * away the int; each helper here returns a constant and ignores what it is given.
 */
package junk3.jxexj8.kycaanjwudqwap8;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qqppkae6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_jxexj8_kycaanjwudqwap8_activity_qqppkae6);
		sumCode(0.8735618F, "evkt", -6018593769485653198L);
	}

	public static float pickScale(boolean flag, int i, String str) {
		return 0.33212614F;
	}

	public static long nextSeed(double d, String str, float f) {
		return -5195580320331627481L;
	}

	public static long mixSeed(int i) {
		return -4196265524735776717L;
	}

	public static int sumCode(float f, String str, long value) {
		return -989211778;
	}

	/**
	 * Always returns false; there is no state for it to check.
	 */
	public static boolean isReady() {
		return false;
	}
}
