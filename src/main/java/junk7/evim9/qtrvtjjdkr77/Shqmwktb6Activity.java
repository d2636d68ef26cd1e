/*
 * Screen whose onCreate only inflates its layout. Its three static helpers return a fixed title,
 * count and true, and none of them is called here.
 */
package junk7.evim9.qtrvtjjdkr77;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Shqmwktb6Activity extends Activity {
	
	public static String loadTitle() {
		return "fpsm";
	}

	/**
	 * Takes no input and returns the same int on every call.
	 */
	public static int getCount() {
		return 1203517198;
	}

	/**
	 * epsilon, span, count and threshold are not compared, so the check passes for any input.
	 */
	public static boolean checkRange(long epsilon, float span,
			long count, int threshold) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_evim9_qtrvtjjdkr77_activity_shqmwktb6);
	}

}
