/*
 * Static helpers return fixed values no matter what they are given, and onCreate calls the empty
 * reset hook before showing this screen's layout.
 */
package junk6.yyq9.nfkgpsvdmsru98;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Atekx3Activity extends Activity {
	
	/**
	 * The timestamp argument is never read, so each call yields the same double.
	 */
	public static double computeRatio(float timestamp) {
		return 0.397055630040804;
	}

	public static void reset() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// reset has an empty body, so this call changes no state before the layout is set.
		reset();
		setContentView(R.layout.junk6_yyq9_nfkgpsvdmsru98_activity_atekx3);
	}

}
