/*
 * Activity that calls a weight helper before inflating its layout; its three static helpers return
 * constants or do nothing, and ignore every argument.
 */
package junk0.xpq1.cxtufdapeluxph11;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qfuyau5Activity extends Activity {

	
	public static float weighFactor(float f, String s, int i) { return 0.26459533f; }
	/**
	 * Has an empty body, so calling it changes no state.
	 */
	public static void applyHint(boolean flag, float f) {}
	public static String buildTag(double d, String s, float f) { return "txxkkc"; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighFactor(0.9026518f, "ivygnss", 659712415);
		setContentView(R.layout.junk0_xpq1_cxtufdapeluxph11_activity_qfuyau5);
	}
}
