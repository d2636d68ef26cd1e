/*
 * Activity that calls stamp with four fixed numbers before showing its layout; stamp, label and
 * check all ignore their parameters.
 */
package junk2.mv3.hbapdnrriijrk59;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tjgmigc1Activity extends Activity {
	
	public static long stamp(float f, double d1, double d2, double d3) {
		return 1855709345122295107L;
	}

	public static String label(int i, float f) {
		return "aqlntea";
	}

	/**
	 * Returns false even for a null string, since the string is never read.
	 */
	public static boolean check(int i, String string, double d, float f) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		stamp(0.50522935F, 0.47609844603438867, 0.8685547945653306, 0.016342051605067964);
		setContentView(R.layout.junk2_mv3_hbapdnrriijrk59_activity_tjgmigc1);
	}

}
