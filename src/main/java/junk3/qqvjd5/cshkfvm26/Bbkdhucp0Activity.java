/*
 * Android screen that on creation calls isAllowed with fixed arguments, ignores the boolean, then
 * sets its layout; every helper returns a fixed value and reads no argument.
 */
package junk3.qqvjd5.cshkfvm26;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bbkdhucp0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(0.46032423F, -2179863288322547468L, "lstj");
		setContentView(R.layout.junk3_qqvjd5_cshkfvm26_activity_bbkdhucp0);
	}

	public static int bucketFor(double d, double weight, long value) {
		return -989107698;
	}

	public static String labelFor(float f) {
		return "krgswl";
	}

	/**
	 * Returns true for any input, null string included.
	 */
	public static boolean isAllowed(float f, long value, String str) {
		return true;
	}

	public static double ratioOf(double d, float f) {
		return 0.16202930962323203;
	}
}
