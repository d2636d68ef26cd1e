/*
 * Activity that calls an empty recordEvent hook with a literal before inflating its layout; its
 * other helper returns a fixed long whatever its inputs are.
 */
package junk7.evim9.qtrvtjjdkr77;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mjhegi10Activity extends Activity {
	
	/**
	 * None of delta, rate, value or total is used, so there is no arithmetic to overflow.
	 */
	public static long scaleTotal(double delta, float rate, long value,
			float total) {
		return 1728911588700013126L;
	}

	/**
	 * The body is empty, so max is discarded and nothing is recorded.
	 */
	public static void recordEvent(long max) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has no effect, since recordEvent does nothing with its argument.
		recordEvent(678430070417724939L);
		setContentView(R.layout.junk7_evim9_qtrvtjjdkr77_activity_mjhegi10);
	}

}
