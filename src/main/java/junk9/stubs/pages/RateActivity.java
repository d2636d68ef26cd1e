/*
 * Android screen that calls adjustRate, discards the result and then sets its layout. logNotice
 * and flushBuffer do nothing, and adjustRate returns the same double whatever seed is passed.
 */
package junk9.stubs.pages;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class RateActivity extends Activity {
	

	public static void logNotice(String details){
		// no-op
	}

	public static double adjustRate(double seed, boolean downstream){
		return 0.6236381559427342d;
	}

	public static void flushBuffer(String key){
		// no-op
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustRate(0.9458968160129932d, false);
		setContentView(R.layout.junk9_esln7_ikgtxvsgcompm96_activity_wvgfcwj12);
	}
	

}
