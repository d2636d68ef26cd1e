/*
 * Activity that calls calcWeight with an int literal on creation, does not keep the double
 * returned, and then inflates its layout; describeState returns a fixed string.
 */
package junk7.evim9.qtrvtjjdkr77;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pfbytuuj2Activity extends Activity {
	
	/**
	 * scale, capacity, adaptive and salt are ignored, so every call gives the same string.
	 */
	public static String describeState(double scale, long capacity,
			boolean adaptive, String salt) {
		return "njottjm";
	}

	/**
	 * Returns one double for any label value.
	 */
	public static double calcWeight(int label) {
		return 0.9683620157896821;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The weight is not stored, so it plays no part in the screen setup.
		calcWeight(1059153282);
		setContentView(R.layout.junk7_evim9_qtrvtjjdkr77_activity_pfbytuuj2);
	}

}
