/*
 * Activity that shows one layout on creation; its static helpers ignore their arguments and give
 * fixed results.
 */
package junk2.mv3.hbapdnrriijrk59;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Acpmyvny4Activity extends Activity {
	
	/**
	 * Always false, whatever the flags and float passed.
	 */
	public static boolean isEnabled(boolean b1, boolean b2, float f) {
		return false;
	}

	public static String label(float f, int i) {
		return "cwe";
	}

	public static void apply(int i, int j, int k) {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_mv3_hbapdnrriijrk59_activity_acpmyvny4);
	}

}
