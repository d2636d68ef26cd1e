/*
 * Android screen that on creation calls weightValue, drops the float, and then sets its layout;
 * each other helper also returns a constant regardless of arguments.
 */
package junk3.qqvjd5.cshkfvm26;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Cvtueinx4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weightValue();
		setContentView(R.layout.junk3_qqvjd5_cshkfvm26_activity_cvtueinx4);
	}

	/**
	 * Returns true for every flag, value and float.
	 */
	public static boolean isEligible(boolean flag, long value, float f) {
		return true;
	}

	public static double scoreOf(int i, int index) {
		return 0.49118314372475;
	}

	public static int codeFor(boolean flag) {
		return 281207232;
	}

	public static int levelOf(double d) {
		return 1974669344;
	}

	public static float weightValue() {
		return 0.4871539F;
	}
}
