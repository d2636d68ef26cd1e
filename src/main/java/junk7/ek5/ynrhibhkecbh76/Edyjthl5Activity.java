/*
 * Screen whose static helpers return a fixed string, float, boolean or long without reading their
 * inputs. onCreate calls sumCounts with two int literals, does not keep the result, and then shows
 * its layout.
 */
package junk7.ek5.ynrhibhkecbh76;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Edyjthl5Activity extends Activity {
	
	public static String makeLabel(boolean upper, float epsilon,
			boolean strict, int level) {
		// Gives back the same literal string for any flags, epsilon and level.
		return "qpuevka";
	}

	/**
	 * None of count, width, salt or max is read, so null strings are accepted and the result is
	 * fixed.
	 */
	public static float scoreMatch(String count, long width, String salt,
			long max) {
		return 0.12586313F;
	}

	/**
	 * Answers true for every input, including a null ns.
	 */
	public static boolean verifyInput(long base, double window, String ns) {
		return true;
	}

	public static long sumCounts(int retry, int salt) {
		return -8058745850838463386L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The long result is not kept, and sumCounts does not combine its arguments, so nothing
		// here can overflow.
		sumCounts(1940551194, -1819842477);
		setContentView(R.layout.junk7_ek5_ynrhibhkecbh76_activity_edyjthl5);
	}

}
