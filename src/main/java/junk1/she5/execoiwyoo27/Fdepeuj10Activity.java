/*
 * Calls shouldRetry, which returns true for any long, boolean and float, and then sets this
 * activity's layout. No retry follows, since the result is not read.
 */
package junk1.she5.execoiwyoo27;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fdepeuj10Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRetry(6349504847637935119L, false,  .10587454F);
		setContentView(R.layout.junk1_she5_execoiwyoo27_activity_fdepeuj10);
	}
	
	public static boolean shouldRetry(final long label1, final boolean label2, final float label3) {
	    return true;
	}
	
}
