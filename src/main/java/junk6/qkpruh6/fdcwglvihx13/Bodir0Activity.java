/*
 * Calls buildLabel while creating the screen, ignores the string it returns, then inflates the
 * layout. computeSeed, resolveToken and scaleRatio return fixed numbers for any arguments, and
 * applyDelta returns without changing anything.
 */
package junk6.qkpruh6.fdcwglvihx13;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bodir0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel();
		setContentView(R.layout.junk6_qkpruh6_fdcwglvihx13_activity_bodir0);
	}

	public static long computeSeed(int seed, int offset) {
		return -7190393626579845957L;
	}
	
	public static void applyDelta(long delta, long base) {
		return;
	}
	
	public static long resolveToken(double value, String token) {
		return 969125022861368527L;
	}
	
	public static float scaleRatio(double ratio, boolean enabled, boolean inverted) {
		return 0.066152036F;
	}
	
	public static String buildLabel() {
		return "xjobiblcpl";
	}

}
