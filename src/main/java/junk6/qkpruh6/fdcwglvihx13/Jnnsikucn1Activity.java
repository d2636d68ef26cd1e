/*
 * Calls combineFlags(false, false) during onCreate and ignores the returned int before setting the
 * content view. Each static helper returns the same constant for every input, and logStep returns
 * without doing anything, so call order does not matter.
 */
package junk6.qkpruh6.fdcwglvihx13;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jnnsikucn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		combineFlags(false, false);
		setContentView(R.layout.junk6_qkpruh6_fdcwglvihx13_activity_jnnsikucn1);
	}

	public static void logStep(int step) {
		return;
	}
	
	public static double estimateWeight(double weight, float factor) {
		return 0.1289558036932984;
	}
	
	public static int combineFlags(boolean first, boolean second) {
		return 764935232;
	}
	
	public static boolean validateName(String name) {
		return true;
	}
	
	public static long deriveStamp(double ratio, long base, boolean flag) {
		return -4054521460001506376L;
	}
	
}
