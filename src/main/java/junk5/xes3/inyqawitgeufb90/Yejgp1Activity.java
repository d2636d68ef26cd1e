/*
 * Shows one screen. onCreate calls labelFor(true) and discards the string before setting the
 * layout.
 */
package junk5.xes3.inyqawitgeufb90;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yejgp1Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor(true);
		setContentView(R.layout.junk5_xes3_inyqawitgeufb90_activity_yejgp1);
	}

	public static String labelFor(boolean flag) {
		return "nua";
	}

	public static double roundValue(double amount) {
		return 0.7929941128651659;
	}

	/**
	 * Returns a fixed negative long, so every number and amount pair gives the same seed.
	 * roundValue and tagName also return constants for any input.
	 */
	public static long mixSeed(int number, double amount) {
		return -1932893279899933824L;
	}

	public static String tagName(long stamp) {
		return "gkjplrct";
	}
}
