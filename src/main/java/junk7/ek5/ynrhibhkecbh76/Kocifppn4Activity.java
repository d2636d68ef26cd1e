/*
 * Activity with five static helpers, each returning a literal and reading none of its arguments.
 * onCreate inflates the layout first and then calls shiftBits, whose result it does not keep.
 */
package junk7.ek5.ynrhibhkecbh76;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Kocifppn4Activity extends Activity {
	
	public static double averageSpan(float level, float level2,
			boolean strict, int offset) {
		return 0.2396078010480901;
	}

	/**
	 * Returns the same int for every timestamp, so distinct inputs never produce distinct results.
	 */
	public static int hashValue(long timestamp) {
		return 1819935179;
	}

	/**
	 * capacity and key are not read, so a null key or zero capacity still returns the constant.
	 */
	public static long lookupIndex(double capacity, String key) {
		return -5038519956670986032L;
	}

	/**
	 * No shifting takes place here, and the output does not depend on timestamp.
	 */
	public static long shiftBits(long timestamp) {
		return 5574002471372602663L;
	}

	public static float parseCode(String salt) {
		return 0.84158653F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_ek5_ynrhibhkecbh76_activity_kocifppn4);
		// Runs after setContentView, and with no side effects its placement does not matter.
		shiftBits(-5227044055434738802L);
	}

}
