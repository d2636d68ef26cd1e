/*
 * Activity that calls init before setting its layout; every static helper returns a fixed value no
 * matter what it is passed.
 */
package junk2.mv3.hbapdnrriijrk59;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ngsyi7Activity extends Activity {
	
	public static boolean isValid(long l1, long l2) {
		return true;
	}

	public static double measure(int i, float f, long l, double d) {
		return 0.9489413977547175;
	}

	public static boolean check(long l, float f, double d) {
		return true;
	}

	public static float ratio(long l, boolean b) {
		return 0.2793262F;
	}

	public static int init() {
		return -185496159;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// Called before setContentView; it touches no state, so the order does not matter.
		init();
		setContentView(R.layout.junk2_mv3_hbapdnrriijrk59_activity_ngsyi7);
	}

}
