/*
 * Activity that calls weight with a negative int, then sets its layout; all four helpers are
 * stateless and return fixed values or nothing.
 */
package junk2.mv3.hbapdnrriijrk59;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ocrbft8Activity extends Activity {
	
	public static void adjust(double d) {
		return;
	}

	public static float offset() {
		return 0.34448218F;
	}

	public static double weight(int i) {
		return 0.2091904775657134;
	}

	public static void apply(boolean b, double d, float f) {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// The negative argument is ignored, and the result is dropped.
		weight(-2066010820);
		setContentView(R.layout.junk2_mv3_hbapdnrriijrk59_activity_ocrbft8);
	}

}
