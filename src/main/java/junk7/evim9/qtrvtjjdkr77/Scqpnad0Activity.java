/*
 * Activity with five static helpers that return literals or do nothing, none reading its
 * arguments. onCreate calls readRate, does not keep the result, and then shows its layout.
 */
package junk7.evim9.qtrvtjjdkr77;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Scqpnad0Activity extends Activity {
	
	/**
	 * Returns a negative constant rather than any stored limit.
	 */
	public static int getLimit() {
		return -256891881;
	}

	public static float readRate() {
		return 0.94232553F;
	}

	/**
	 * key and timeframe are unread, so a null key still yields the same margin.
	 */
	public static float computeMargin(String key, long timeframe) {
		return 0.113031924F;
	}

	/**
	 * No concatenation happens here, and the result is a float literal whatever strings are
	 * passed.
	 */
	public static float joinParts(String ns, String seed, String total) {
		return 0.6903466F;
	}

	/**
	 * The body is empty, so base and delta are not stored.
	 */
	public static void storeCount(long base, int delta) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRate();
		setContentView(R.layout.junk7_evim9_qtrvtjjdkr77_activity_scqpnad0);
	}

}
