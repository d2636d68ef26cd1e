/*
 * Activity mixing constant-returning helpers with two empty ones. onCreate inflates its layout
 * first and then calls the empty sendSignal with literal arguments, so no state changes.
 */
package junk7.evim9.qtrvtjjdkr77;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Psvjiv11Activity extends Activity {
	
	/**
	 * Reports true for any index and level, including NaN.
	 */
	public static boolean isValid(double index, float level) {
		return true;
	}

	/**
	 * The source string is not read, so the length is the same even for null.
	 */
	public static double measureLength(String source) {
		return 0.09964220788432276;
	}

	/**
	 * Empty body, so none of the four arguments is stored.
	 */
	public static void logEntry(long seed, float span, int length,
			String source) {
	}

	/**
	 * Does nothing with threshold, ns or adaptive.
	 */
	public static void sendSignal(long threshold, String ns,
			boolean adaptive) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_evim9_qtrvtjjdkr77_activity_psvjiv11);
		// Placed after setContentView, but since sendSignal is empty, its position does not
		// matter.
		sendSignal(-3142714544460770627L, "rqpgkdx", false);
	}

}
