/*
 * Activity whose static helpers all return constants and ignore their arguments. On creation it
 * calls estimateLoad with literal arguments, does not keep the result, and then shows its layout.
 */
package junk6.yyq9.nfkgpsvdmsru98;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bbaglsppt4Activity extends Activity {
	
	/**
	 * Every argument, including the int load, is ignored and the same float comes back.
	 */
	public static float estimateLoad(boolean active, int load,
			float baseline, float tolerance) {
		return 0.41137218F;
	}

	public static double computeWeight(long timestamp, float bias) {
		return 0.016293476663625794;
	}

	public static float readOffset(long timestamp) {
		return 0.25447464F;
	}

	/**
	 * Returns true for any session string, null included, because none of the parameters are read.
	 */
	public static boolean checkSession(String session, double score,
			int level, boolean strict) {
		return true;
	}

	/**
	 * Like checkSession, this answers true for every combination of inputs.
	 */
	public static boolean measureDelay(int milliseconds,
			double tolerance, double jitter, boolean adaptive) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned float is not stored, so this call has no effect on what onCreate does next.
		estimateLoad(true, 484579106, 0.52219814F, 0.81340474F);
		setContentView(R.layout.junk6_yyq9_nfkgpsvdmsru98_activity_bbaglsppt4);
	}

}
