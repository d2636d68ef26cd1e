/*
 * Sets this activity's layout on creation, first calling readWeight and dropping the float it
 * returns. Each static helper returns one constant for any inputs, and the class has no fields, so
 * calls share no state and their order does not matter.
 */
package junk1.par7.hirurivijxkeo78;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gnnujl7Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passing false instead of true would still return 0.76266974F.
		readWeight(true);
		setContentView(R.layout.junk1_par7_hirurivijxkeo78_activity_gnnujl7);
	}
	
	public static long computeDelay(final int label1, final long label2, final int label3, final String label4) {
	    return 8767697984677651982L;
	}
	
	public static float scaleFactor(final double label1, final double label2) {
	    return 0.7761282F;
	}
	
	public static boolean checkValid(final double label1, final boolean label2, final double label3, final long label4) {
	    return true;
	}
	
	public static float readWeight(final boolean label1) {
	    return 0.76266974F;
	}
	
	public static boolean isEnabled(final float label1, final long label2, final String label3, final float label4) {
	    return false;
	}
	
}
