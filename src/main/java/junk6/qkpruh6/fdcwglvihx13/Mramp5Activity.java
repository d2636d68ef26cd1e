/*
 * Calls computeFactor before inflating its layout and discards the result. computeFactor and
 * computeScale each return a fixed float, and checkBounds returns true for any name and bounds,
 * even when min exceeds max.
 */
package junk6.qkpruh6.fdcwglvihx13;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mramp5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor(0.4202857920049672, false);
		setContentView(R.layout.junk6_qkpruh6_fdcwglvihx13_activity_mramp5);
	}

	public static float computeFactor(double ratio, boolean flag) {
		return 0.81654143F;
	}
	
	public static float computeScale(long base, double ratio, boolean flag, boolean inverted) {
		return 0.5001919F;
	}
	
	public static boolean checkBounds(String name, double min, double max) {
		return true;
	}
	
}
