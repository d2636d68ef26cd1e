/*
 * Activity that calls buildLabel with two double literals on creation, does not keep the string it
 * returns, and then inflates its layout; estimateRatio returns a fixed double.
 */
package junk7.evim9.qtrvtjjdkr77;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Sljypf3Activity extends Activity {
	
	/**
	 * start and total are ignored, so every call returns one literal string.
	 */
	public static String buildLabel(double start, 
			double total) {
		return "qtqph";
	}

	/**
	 * tolerance, total and seed are not read, so the ratio is the same for any input.
	 */
	public static double estimateRatio(long tolerance, long total, String seed) {
		return 0.23805629906908787;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The label is not stored or shown, so this call does not change the layout.
		buildLabel(0.22114872613376968, 0.3051212080943718);
		setContentView(R.layout.junk7_evim9_qtrvtjjdkr77_activity_sljypf3);
	}

}
