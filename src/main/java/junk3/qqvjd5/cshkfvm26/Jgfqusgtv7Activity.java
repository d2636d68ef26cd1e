/*
 * Android screen that on creation calls marginFor with two doubles, an int and a flag, drops the
 * float, then sets its layout; each helper returns a constant.
 */
package junk3.qqvjd5.cshkfvm26;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jgfqusgtv7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		marginFor(0.49328531681722776, -320431378, false, 0.8975116051273678);
		setContentView(R.layout.junk3_qqvjd5_cshkfvm26_activity_jgfqusgtv7);
	}

	/**
	 * Returns one fixed long, whatever d and i are.
	 */
	public static long deadlineFor(double d, int i) {
		return 7442085103152646426L;
	}

	public static float marginFor(double d, int i, boolean flag, double weight) {
		return 0.0033504367F;
	}

	public static int colorFor(double d, int i, int index) {
		return -1124408304;
	}

	/**
	 * Returns true for any double, NaN and infinities included.
	 */
	public static boolean isSupported(double d) {
		return true;
	}
}
