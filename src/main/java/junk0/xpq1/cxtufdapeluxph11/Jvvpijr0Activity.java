/*
 * Activity whose onCreate calls one static helper, discards its result and then sets its layout;
 * every helper here returns a constant and ignores its arguments.
 */
package junk0.xpq1.cxtufdapeluxph11;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jvvpijr0Activity extends Activity {

	
	public static String describeMode(boolean flag, int i, boolean flag1) { return "kyxq"; }
	public static long hashSeed(String s, double d, boolean flag) { return 9195024121713926986L; }
	public static float clampScale(float f) { return 0.14865905f; }
	public static int countItems(double d, float f) { return 1017904177; }
	public static void reset() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned count is dropped, so this call has no effect on what the screen shows.
		countItems(0.632058666639373, 0.81341416f);
		setContentView(R.layout.junk0_xpq1_cxtufdapeluxph11_activity_jvvpijr0);
	}
}
