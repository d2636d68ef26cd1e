/*
 * Activity that sets its layout, then calls scale once; scale returns a fixed number and the other
 * helpers do nothing.
 */
package junk2.mv3.hbapdnrriijrk59;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fvueseq0Activity extends Activity {
	
	public static double scale(double d, boolean b) {
		return 0.12513675321258366;
	}

	public static void update(double d, int i, String string, boolean b) {
		return;
	}

	public static void record(String string1, String string2) {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_mv3_hbapdnrriijrk59_activity_fvueseq0);
		// Runs after setContentView; its result is not stored.
		scale(0.4948252508402272, false);
	}

}
