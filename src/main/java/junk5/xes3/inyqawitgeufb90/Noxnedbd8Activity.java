/*
 * Shows one screen. onCreate passes a fixed stamp to readDelay and discards the double it returns
 * before setting the layout.
 */
package junk5.xes3.inyqawitgeufb90;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Noxnedbd8Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readDelay(-4471030609037981919L);
		setContentView(R.layout.junk5_xes3_inyqawitgeufb90_activity_noxnedbd8);
	}

	/**
	 * Returns the same weight for any numbers, flag and stamp. releaseHandle below likewise
	 * ignores its stamp and has an empty body.
	 */
	public static double computeWeight(int number, int otherNumber, boolean flag, long stamp) {
		return 0.9082820027183661;
	}

	public static void releaseHandle(long stamp) {}

	public static double readDelay(long stamp) {
		return 0.5686243238549832;
	}

	public static double deriveBias(long stamp, String text, double amount) {
		return 0.26431067284148735;
	}
}
