/*
 * Activity that calls an entry check before inflating its layout; the check always returns false,
 * parseStamp returns a fixed long and recordSample does nothing.
 */
package junk1.bv9.nckseaqn17;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qkbuxma7Activity extends Activity {

	public static long parseStamp(String s) { return -2438149397114653333L; }
	public static boolean checkEntry(String s, int i, float f) { return false; }
	public static void recordSample(float f, boolean flag, int i, long l) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkEntry("eiotsm", -373176998, 0.21075517f);
		setContentView(R.layout.junk1_bv9_nckseaqn17_activity_qkbuxma7);
	}
}
