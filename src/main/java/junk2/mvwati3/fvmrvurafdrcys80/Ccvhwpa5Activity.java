/*
 * Activity that calls gain, which returns a constant float, and then sets its layout.
 */
package junk2.mvwati3.fvmrvurafdrcys80;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ccvhwpa5Activity extends Activity {
	
	public static float gain() {
		return 0.66148305F;
	}

	/**
	 * Returns the same int for every flag and string.
	 */
	public static int code(boolean b, String string) {
		return -1664321834;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		gain();
		setContentView(R.layout.junk2_mvwati3_fvmrvurafdrcys80_activity_ccvhwpa5);
	}

}
