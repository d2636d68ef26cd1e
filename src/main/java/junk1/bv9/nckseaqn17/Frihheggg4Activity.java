/*
 * Activity that sets its layout and then calls a token helper; all four static helpers ignore
 * their inputs and return fixed values, and isAllowed always returns false.
 */
package junk1.bv9.nckseaqn17;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Frihheggg4Activity extends Activity {

	public static long deriveKey(long l, float f) { return 8685629313738988205L; }
	public static long deriveToken(double d, boolean flag, int i) { return 928556918825572867L; }
	public static boolean isAllowed(String s, int i, int j) { return false; }
	public static double gainFor(boolean flag) { return 0.21863890742220848; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bv9_nckseaqn17_activity_frihheggg4);
		// This call comes after setContentView, and the token it returns is discarded.
		deriveToken(0.04536197538801334, true, 346332528);
	}
}
