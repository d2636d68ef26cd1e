/*
 * Inflates the layout and afterwards calls weighScore, dropping its double result. Each helper
 * returns a constant: blendValues gives 0.7636325551468535 for any two doubles instead of mixing
 * them, and describeMode and readLimit are likewise fixed, so results never vary between calls.
 */
package junk1.she5.execoiwyoo27;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qndugo0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_she5_execoiwyoo27_activity_qndugo0);
		weighScore( 0.71612513F, 0.8224772F, "ncwc", 0.26457798F);
	}
	
	public static double weighScore(final float label1, final float label2, final String label3, final float label4) {
	    return 0.004379531670310355;
	}
	
	public static double blendValues(final double label1, final double label2) {
	    return 0.7636325551468535;
	}
	
	public static String describeMode(final double label1) {
	    return "vqfychydas";
	}
	
	public static int readLimit() {
	    return -1063076000;
	}
	
}
