/*
 * Activity that calls a constant-returning span helper and then inflates its layout; its three
 * static helpers ignore their parameters entirely.
 */
package junk0.xpq1.cxtufdapeluxph11;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mrvxkqce2Activity extends Activity {

	
	public static int pickIndex(int i, double d, float f, boolean flag) { return 1894162005; }
	public static double measureSpan(int i, long l, long l1, int i1) { return 0.3401347551378532; }
	public static double normalizeAngle(double d) { return 0.15267542676245938; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, and the helper returns the same double for any arguments, so
		// these large literals change nothing.
		measureSpan(1954976320, -2714616839767798000L, -3599503988512227810L, -1824741210);
		setContentView(R.layout.junk0_xpq1_cxtufdapeluxph11_activity_mrvxkqce2);
	}
}
