/*
 * Calls checkLimits before setting its layout and drops the boolean it returns. checkLimits
 * returns false for every input, even when value lies between low and high. The other helpers
 * either return fixed numbers or, in the case of logLevel, nothing, and none keeps state between
 * calls.
 */
package junk6.qmyhpv2.hjbjeiqjl6;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Konqeaij5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkLimits(1869513946, 4530346275294969775L, 1709606350, 998637029);
		setContentView(R.layout.junk6_qmyhpv2_hjbjeiqjl6_activity_konqeaij5);
	}

	public static void logLevel(float level) {
		return;
	}
	
	public static float scoreSample(long sample, double weight, float factor) {
		return 0.19526005F;
	}
	
	public static boolean checkLimits(int min, long value, int low, int high) {
		return false;
	}
	
	public static int sumTotals(long base, double ratio) {
		return -547881424;
	}
	
	public static int rankItem(String name, float score, String label) {
		return -1518988630;
	}
	
}
