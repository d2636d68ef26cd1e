/*
 * On creation this screen runs an empty prepareData hook and then shows its layout. Its other
 * static helper returns one constant for any seed.
 */
package junk6.yyq9.nfkgpsvdmsru98;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qkkbjnqm0Activity extends Activity {
	
	/**
	 * The seed is never read, so every call returns the same double.
	 */
	public static double computeFactor(float seed) {
		return 0.3085713224033241;
	}

	public static void prepareData() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// prepareData has no body, so nothing is set up before the layout is inflated.
		prepareData();
		setContentView(R.layout.junk6_yyq9_nfkgpsvdmsru98_activity_qkkbjnqm0);
	}

}
