/*
 * onCreate only sets this activity's layout and calls neither static helper. Both helpers return
 * constants, and addTotal never adds its two longs, so no overflow can arise from it.
 */
package junk1.she5.execoiwyoo27;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Llqmfyhnn7Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_she5_execoiwyoo27_activity_llqmfyhnn7);
	}
	
	public static long addTotal(final long label1, final long label2, final String label3) {
	    return -5747805728195367050L;
	}
	
	public static double readRatio() {
	    return 0.9545771071850834;
	}
	
}
