/*
 * Activity that inflates its layout and then calls a readiness check that always returns true; its
 * other static helpers return fixed values and ignore every argument.
 */
package junk1.bv9.nckseaqn17;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ruknbbbx8Activity extends Activity {

	public static long encodeTicks(float f, boolean flag, float f1, double d) { return -6001749700916731485L; }
	public static int shiftLevel(int i) { return -2062201406; }
	public static String tagCode(long l, int i, int j, int k) { return "jojuneswa"; }
	public static String nameLabel() { return "dgbhxq"; }
	public static boolean isReady(long l, boolean flag, float f, long l1) { return true; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bv9_nckseaqn17_activity_ruknbbbx8);
		// This runs after setContentView and its result is not used, so the screen is the same
		// either way.
		isReady(-1098554487102157899L, false, 0.31292886f, -5873474708100751514L);
	}
}
