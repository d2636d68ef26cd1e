/*
 * Activity whose three static helpers return fixed values without reading their arguments. On
 * creation it calls countItems, does not keep the result, and then shows its layout.
 */
package junk7.evim9.qtrvtjjdkr77;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fvodsdkpn7Activity extends Activity {
	
	/**
	 * Returns the same double for any flags, timeframe string or max.
	 */
	public static double rateItem(boolean strict, String timeframe,
			int max, boolean active) {
		return 0.2784573430184982;
	}

	/**
	 * width is not read, so the returned long does not vary with it.
	 */
	public static long readWindow(int width) {
		return -2822070419904058278L;
	}

	/**
	 * Counts nothing and returns a negative constant on every call.
	 */
	public static int countItems() {
		return -1455975194;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems();
		setContentView(R.layout.junk7_evim9_qtrvtjjdkr77_activity_fvodsdkpn7);
	}

}
