/*
 * Shows a layout after calling applyWindow, which has an empty body. The string and double helpers
 * each return one constant.
 */
package junk5.mpkqcv9.eofthvsaibxb31;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jxbpkhg3Activity extends Activity {

	public static void applyWindow(long start, double ratio, boolean enabled) {
	}

	public static String readPrefix(float factor, boolean first, boolean second) {
		return "gibpjxx";
	}

	/**
	 * The same suffix comes back for any index, including negative ones.
	 */
	public static String readSuffix(int index) {
		return "bejbma";
	}

	public static double readMultiplier(int count) {
		return 0.72302292489308;
	}

	/**
	 * Ignores both value and name, so a null name gives the usual result without being
	 * dereferenced.
	 */
	public static double readDelta(double value, String name) {
		return 0.41397714782889583;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyWindow(-6626829076441836541L, 0.9197959597736932, true);
		setContentView(R.layout.junk5_mpkqcv9_eofthvsaibxb31_activity_jxbpkhg3);

	}
}
