/*
 * Before inflating its layout, the activity calls calcInterval and keeps none of the long it
 * returns. All helpers are stateless: buildName, calcInterval and mixSeed each return one literal
 * regardless of input, and flushQueue has an empty body, so no queue or seed value carries over
 * between calls.
 */
package junk1.she5.execoiwyoo27;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lhhsoq6Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcInterval(false, 243808615, 0.4615984648085235, 0.030854834538368014);
		setContentView(R.layout.junk1_she5_execoiwyoo27_activity_lhhsoq6);
	}
	
	public static String buildName(final int label1, final long label2, final boolean label3) {
	    return "ukreg";
	}
	
	public static long calcInterval(final boolean label1, final int label2, final double label3, final double label4) {
	    return -6460546731449047539L;
	}
	
	public static long mixSeed(final long label1, final long label2, final int label3, final float label4) {
	    return 9006673841072681400L;
	}
	
	public static void flushQueue() {
	}
	
}
