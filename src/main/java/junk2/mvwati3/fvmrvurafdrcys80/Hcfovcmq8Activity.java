/*
 * Activity that calls isActive before setting its layout; weight and label return constants, and
 * apply and reset do nothing.
 */
package junk2.mvwati3.fvmrvurafdrcys80;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hcfovcmq8Activity extends Activity {
	
	public static double weight(float f, long l) {
		return 0.48991645293299524;
	}

	public static void apply(float f1, double d, float f2) {
		return;
	}

	public static void reset() {
		return;
	}

	/**
	 * Takes no input and reads no state, so it returns true on every call.
	 */
	public static boolean isActive() {
		return true;
	}

	public static String label(double d, long l1, long l2) {
		return "umtls";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk2_mvwati3_fvmrvurafdrcys80_activity_hcfovcmq8);
	}

}
