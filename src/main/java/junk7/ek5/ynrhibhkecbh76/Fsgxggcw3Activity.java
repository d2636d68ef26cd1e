/*
 * Activity that calls a no-argument helper returning a constant long and then inflates its layout;
 * its other helper likewise returns a fixed double.
 */
package junk7.ek5.ynrhibhkecbh76;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fsgxggcw3Activity extends Activity {
	
	/**
	 * retry and level are ignored, so the cost is the same for every call.
	 */
	public static double evaluateCost(int retry, float level) {
		return 0.39805508371738163;
	}

	/**
	 * Returns a literal rather than reading any clock, so repeated calls give identical values.
	 */
	public static long readTimestamp() {
		return -6066814755634335547L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The value is not kept, and the call has no side effects.
		readTimestamp();
		setContentView(R.layout.junk7_ek5_ynrhibhkecbh76_activity_fsgxggcw3);
	}

}
