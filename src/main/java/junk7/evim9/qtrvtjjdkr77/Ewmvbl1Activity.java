/*
 * Activity with static helpers that are either empty or return constants. onCreate calls the empty
 * setRetries with a literal before inflating its layout, so no state is changed.
 */
package junk7.evim9.qtrvtjjdkr77;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ewmvbl1Activity extends Activity {
	
	/**
	 * The body is empty, so max is neither stored nor checked.
	 */
	public static void setRetries(int max) {
	}

	/**
	 * count, span and tag are ignored, and a null tag still yields the same double.
	 */
	public static double deriveSeed(long count, double span,
			String tag) {
		return 0.8403794143116898;
	}

	/**
	 * Gives true for any window, including NaN.
	 */
	public static boolean isStable(double window) {
		return true;
	}

	public static void applyFlag(boolean strict) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetries(20115045);
		setContentView(R.layout.junk7_evim9_qtrvtjjdkr77_activity_ewmvbl1);
	}

}
