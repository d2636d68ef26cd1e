/*
 * Screen that calls computeOffset with literal arguments, does not keep the long it returns, and
 * then inflates its layout.
 */
package junk7.evim9.qtrvtjjdkr77;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fpubic8Activity extends Activity {
	
	/**
	 * label, strict and timeframe are all ignored, so the offset is the same on every call.
	 */
	public static long computeOffset(String label, boolean strict,
			double timeframe) {
		return -7327368215907527935L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Because computeOffset reads none of these arguments, changing them alters nothing.
		computeOffset("ivpnrb", true, 0.5815639386379261);
		setContentView(R.layout.junk7_evim9_qtrvtjjdkr77_activity_fpubic8);
	}

}
