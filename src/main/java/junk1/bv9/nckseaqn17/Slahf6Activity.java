/*
 * Activity that calls a step counter returning a fixed int, discards the count and sets its
 * layout; isEnabled always returns true.
 */
package junk1.bv9.nckseaqn17;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Slahf6Activity extends Activity {

	public static boolean isEnabled(double d, boolean flag) { return true; }
	public static int countSteps(boolean flag) { return 1591175954; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countSteps(true);
		setContentView(R.layout.junk1_bv9_nckseaqn17_activity_slahf6);
	}
}
