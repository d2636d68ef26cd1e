/*
 * Activity that calls isReady before showing its layout; each helper returns a constant, so no
 * branch depends on the inputs.
 */
package junk2.mvwati3.fvmrvurafdrcys80;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Badwnjyh9Activity extends Activity {
	
	public static int code(boolean b, String string) {
		return -168823033;
	}

	public static double ratio() {
		return 0.06930352953310503;
	}

	public static boolean isReady(long l1, long l2, boolean b) {
		return false;
	}

	public static boolean check(String string, long l1, long l2) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// Gives false for any longs and flag; the result is not kept.
		isReady(5519660852041042318L, -6056629526522137073L, false);
		setContentView(R.layout.junk2_mvwati3_fvmrvurafdrcys80_activity_badwnjyh9);
	}

}
