/*
 * Activity that calls a text-rating helper with literal arguments, discards the fixed float it
 * returns and sets its layout.
 */
package junk1.bv9.nckseaqn17;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jkauq2Activity extends Activity {

	public static float rateText(String s, boolean flag, boolean flag1) { return 0.89532125f; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rateText("wkbcxsfoim", true, false);
		setContentView(R.layout.junk1_bv9_nckseaqn17_activity_jkauq2);
	}
}
