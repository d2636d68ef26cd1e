/*
 * Activity that calls check(false, false) before showing its layout; tag, count, score and check
 * each return a fixed value.
 */
package junk2.mvwati3.fvmrvurafdrcys80;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yquajbo2Activity extends Activity {
	
	public static String tag(boolean b, float f, String string, boolean b2) {
		return "rcvioasa";
	}

	public static int count(boolean b) {
		return 1794554614;
	}

	public static double score(long l, float f1, float f2, String string) {
		return 0.5909729055266655;
	}

	/**
	 * Returns false for all four combinations of the two flags.
	 */
	public static boolean check(boolean b, boolean b2) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		check(false, false);
		setContentView(R.layout.junk2_mvwati3_fvmrvurafdrcys80_activity_yquajbo2);
	}

}
