/*
 * On creation calls readSummary and then sets the layout. The other helpers also ignore their
 * inputs, and reset has an empty body.
 */
package junk5.mpkqcv9.eofthvsaibxb31;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yvkpmv12Activity extends Activity {

	public static long readToken() {
		return -2241537446955208484L;
	}

	/**
	 * Gives true for each of the four flag combinations.
	 */
	public static boolean isPaired(boolean first, boolean second) {
		return true;
	}

	public static String readSummary(float x, double ratio, float y, String text) {
		return "nia";
	}

	/**
	 * Returns one opacity whatever enabled, time or text are, including null text.
	 */
	public static float readOpacity(boolean enabled, long time, String text) {
		return 0.71015394f;
	}


	public static void reset() {
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readSummary(0.0775159f, 0.5218707948473137, 0.09178239f, "nhnomgfdd");
		setContentView(R.layout.junk5_mpkqcv9_eofthvsaibxb31_activity_yvkpmv12);

	}
}
