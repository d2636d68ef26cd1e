/*
 * Activity with four static helpers that return constant numbers and ignore their arguments. On
 * creation it calls offsetTime with a long literal, does not keep the result, and then inflates
 * its layout.
 */
package junk7.evim9.qtrvtjjdkr77;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xutuwvp4Activity extends Activity {
	
	/**
	 * threshold, rate and both flags are ignored, so the gain is the same float every time.
	 */
	public static float computeGain(double threshold, long rate,
			boolean enabled, boolean verbose) {
		return 0.019930124F;
	}

	/**
	 * No conversion takes place, and the long returned does not depend on tolerance or margin.
	 */
	public static long toTicks(float tolerance, double margin) {
		return 3485364330976677824L;
	}

	/**
	 * Returns the same value on every call, so successive calls do not produce distinct ids.
	 */
	public static long nextId() {
		return 8590623975015372625L;
	}

	public static long offsetTime(long timestamp) {
		return 1804306923678853484L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// offsetTime does not add anything to its argument, so passing a value near Long.MIN_VALUE
		// cannot overflow.
		offsetTime(-9180073098673743551L);
		setContentView(R.layout.junk7_evim9_qtrvtjjdkr77_activity_xutuwvp4);
	}

}
