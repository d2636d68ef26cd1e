/*
 * Android screen that applies a strict filter with a literal cutoff before it sets its layout.
 * applyFilter has an empty body, while measureDelay and countItems return constants whatever they
 * receive.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class FilterActivity extends Activity {
	

	public static void applyFilter(boolean strict, float cutoff){
		// no-op
	}

	public static long measureDelay(long seed, double depth, float gain, long floor){
		return 3807192696512336886L;
	}

	public static int countItems(){
		return 1433135811;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFilter(true, 0.94375306F);
		setContentView(R.layout.junk9_cq6_ipter47_activity_flgbvu3);
	}
	

}
