/*
 * Inflates its layout, then calls computeBias and drops the returned double. testWindow returns
 * false for any start, end and step. readBase and computeBias return fixed doubles, and none of
 * them reads or writes shared state.
 */
package junk6.qkpruh6.fdcwglvihx13;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tvpibe11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_qkpruh6_fdcwglvihx13_activity_tvpibe11);
		computeBias(0.477119280983762, "fmrn", -1733060996339539426L);
	}

	public static boolean testWindow(long start, long end, float step) {
		return false;
	}
	
	public static double readBase() {
		return 0.7593050243820797;
	}
	
	public static double computeBias(double bias, String name, long seed) {
		return 0.38938885882308116;
	}
	
}
