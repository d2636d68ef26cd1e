/*
 * On creation, calls estimateRate and drops its float, then inflates the layout. The three static
 * helpers return constants only. For instance, normalizeLevel gives 0.3221758F for 0, NaN or any
 * other float, and a null string passed to findPosition is never read.
 */
package junk1.she5.execoiwyoo27;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fdmlfr3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateRate(-5000540846369373082L, "cjajirnbr", false, -1062806425);
		setContentView(R.layout.junk1_she5_execoiwyoo27_activity_fdmlfr3);
	}
	
	public static float estimateRate(final long label1, final String label2, final boolean label3, final int label4) {
	    return 0.1915673F;
	}
	
	public static float normalizeLevel(final float label1) {
	    return 0.3221758F;
	}
	
	public static int findPosition(final String label1, final int label2, final float label3, final long label4) {
	    return 981638542;
	}
	
}
