/*
 * Activity that calls record with fixed values and then sets its layout; record does nothing and
 * ratio returns a constant.
 */
package junk2.mv3.hbapdnrriijrk59;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ueuqaie5Activity extends Activity {
	
	public static void record(double d, int i, float f, String string) {
		return;
	}

	public static float ratio(double d1, long l, double d2, double d3) {
		return 0.24058908F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// Nothing is stored by this call.
		record(0.335963276969493, 1631761988, 0.8355753F, "uqe");
		setContentView(R.layout.junk2_mv3_hbapdnrriijrk59_activity_ueuqaie5);
	}

}
