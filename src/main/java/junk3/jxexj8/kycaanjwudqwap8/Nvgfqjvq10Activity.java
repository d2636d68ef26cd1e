/*
 * Android screen that sets its layout first and only then calls computeWeight with fixed
 * arguments, discarding the returned double.
 */
package junk3.jxexj8.kycaanjwudqwap8;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Nvgfqjvq10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_jxexj8_kycaanjwudqwap8_activity_nvgfqjvq10);
		computeWeight(6828795124324339945L, -418521855, -1563495189, false);
	}

	public static String getTag() {
		return "fpwck";
	}

	/**
	 * Reads none of its four arguments and returns one fixed double.
	 */
	public static double computeWeight(long value, int i, int index, boolean flag) {
		return 0.30591397098896844;
	}

	public static int countItems() {
		return -1475267804;
	}
}
