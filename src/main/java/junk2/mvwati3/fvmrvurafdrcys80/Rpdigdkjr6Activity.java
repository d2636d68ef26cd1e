/*
 * Activity that sets its layout and then calls gain; each of its five helpers returns a fixed
 * number whatever it is given.
 */
package junk2.mvwati3.fvmrvurafdrcys80;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rpdigdkjr6Activity extends Activity {
	
	public static float gain(String string, double d, boolean b, int i) {
		return 0.82611024F;
	}

	public static int code(int i, String string1, String string2) {
		return 150823311;
	}

	public static float scaleOf(long l, float f) {
		return 0.779244F;
	}

	public static double factor(long l) {
		return 0.7125942842801894;
	}

	public static double rate(float f) {
		return 0.15724540588847036;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_mvwati3_fvmrvurafdrcys80_activity_rpdigdkjr6);
		// Comes after setContentView; gain changes no state, so swapping the two calls would
		// change nothing.
		gain("sppsjniu", 0.777037617473359, false, -1877772737);
	}

}
