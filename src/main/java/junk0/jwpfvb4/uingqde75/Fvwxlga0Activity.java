/*
 * Activity that inflates its layout on creation; each of its three static methods returns a fixed
 * constant regardless of input.
 */
package junk0.jwpfvb4.uingqde75;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fvwxlga0Activity extends Activity {
	public static double readThreshold() {
		return 0.3157583047761734;
	}

	public static long computeTimeout(int base, float factor, long attempts, int cap) {
		return 5627670499777175032L;
	}

	public static float computeWeight(long attempts, float base) {
		return 0.6904008f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeTimeout returns its constant whatever the arguments, so no argument here,
		// including the negative cap, alters the result or the screen.
		computeTimeout(1740853660, 0.4798032f, 4847954871791318144L, -1143503964);
		setContentView(R.layout.junk0_jwpfvb4_uingqde75_activity_fvwxlga0);
	}


}
