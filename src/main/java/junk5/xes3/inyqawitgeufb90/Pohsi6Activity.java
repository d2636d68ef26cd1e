/*
 * Shows one screen. onCreate calls pauseTimer, an empty method, before setting the layout, so that
 * call has no effect.
 */
package junk5.xes3.inyqawitgeufb90;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pohsi6Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pauseTimer(-7876156764986868272L);
		setContentView(R.layout.junk5_xes3_inyqawitgeufb90_activity_pohsi6);
	}

	/**
	 * Any amount, including NaN or infinity, maps to the same double, and describeKind and
	 * countItems likewise return constants.
	 */
	public static double normalizeValue(double amount) {
		return 0.28346887471660487;
	}

	public static String describeKind() {
		return "udibfmajyl";
	}

	public static int countItems() {
		return 1807430451;
	}

	public static void toggleMode(boolean flag) {}

	public static void pauseTimer(long stamp) {}
}
