/*
 * Activity that calls ratio with fixed values before setting its layout; ratio and weight return
 * constants and reset does nothing.
 */
package junk2.mvwati3.fvmrvurafdrcys80;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mpctuelk10Activity extends Activity {
	
	public static double ratio(long l, String string, boolean b, double d) {
		return 0.591416188055284;
	}

	public static double weight(boolean b, int i) {
		return 0.6071119104148348;
	}

	public static void reset(float f) {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// None of the four arguments affects the result, which is not kept.
		ratio(6242598232188638351L, "kiyxvlfu", false, 0.5117747649959548);
		setContentView(R.layout.junk2_mvwati3_fvmrvurafdrcys80_activity_mpctuelk10);
	}

}
