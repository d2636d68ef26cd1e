/*
 * Activity that calls an empty logging helper, so nothing is recorded, and then inflates its
 * layout.
 */
package junk1.bv9.nckseaqn17;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lvgmj9Activity extends Activity {

	public static void logEvent(float f, String s, String s1, boolean flag) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logEvent(0.75273734f, "yhdjkqkn", "yburib", false);
		setContentView(R.layout.junk1_bv9_nckseaqn17_activity_lvgmj9);
	}
}
