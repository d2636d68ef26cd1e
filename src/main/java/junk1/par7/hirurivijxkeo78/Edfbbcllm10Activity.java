/*
 * Shows this activity's layout on creation, after a call to isReady whose result is not kept.
 * Every static helper returns a fixed literal whatever its arguments are. None reads or changes
 * shared state, so they may be called in any order.
 */
package junk1.par7.hirurivijxkeo78;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Edfbbcllm10Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isReady yields true for every input, so this call cannot hold back the layout set below.
		isReady( .46925402F,  .15645689F, 454213021374233524L, false);
		setContentView(R.layout.junk1_par7_hirurivijxkeo78_activity_edfbbcllm10);
	}
	
	public static boolean isReady(final float label1, final float label2, final long label3, final boolean label4) {
	    return true;
	}
	
	public static long readTimestamp(final int label1, final float label2, final long label3, final double label4) {
	    return 8552648289160689032L;
	}
	
	public static int countItems(final int label1, final float label2, final String label3) {
	    return -36851409;
	}
	
	public static double measureRatio(final boolean label1, final String label2, final String label3) {
	    return 0.37480320805676537;
	}
	
	public static String describeState(final boolean label1, final boolean label2) {
	    return "vvdabchesr";
	}
	
}
