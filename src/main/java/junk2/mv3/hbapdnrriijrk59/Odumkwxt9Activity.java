/*
 * Activity that calls rate(true) and then shows its layout; its helpers read no arguments and
 * return constants.
 */
package junk2.mv3.hbapdnrriijrk59;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Odumkwxt9Activity extends Activity {
	
	/**
	 * Returns false for every combination of inputs, including a null string.
	 */
	public static boolean matches(boolean b1, long l, String string, boolean b2) {
		return false;
	}

	public static String tag() {
		return "ewkg";
	}

	public static double rate(boolean b) {
		return 0.5569184031219865;
	}

	public static double score(String string, boolean b, float f) {
		return 0.9930091514633915;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		rate(true);
		setContentView(R.layout.junk2_mv3_hbapdnrriijrk59_activity_odumkwxt9);
	}

}
