/*
 * Activity that calls reset with a negative int before setting its layout; seed and weight return
 * constants while track, flush and reset do nothing.
 */
package junk2.mvwati3.fvmrvurafdrcys80;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dahktlbku7Activity extends Activity {
	
	public static int seed() {
		return 1976334662;
	}

	public static void track(String string, long l1, long l2) {
		return;
	}

	public static void flush(boolean b) {
		return;
	}

	public static double weight(int i) {
		return 0.290876013070272;
	}

	public static void reset(int i) {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		// Has no effect; the int is not read.
		reset(-1471213038);
		setContentView(R.layout.junk2_mvwati3_fvmrvurafdrcys80_activity_dahktlbku7);
	}

}
