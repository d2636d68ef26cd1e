/*
 * On creation calls readGain and then shows its layout. readGain, readChance and readHeader each
 * return a constant, and applyPulse has an empty body.
 */
package junk5.mpkqcv9.eofthvsaibxb31;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pjjsywhy5Activity extends Activity {

	public static double readChance(boolean first, boolean second, long time) {
		return 0.4996989450432616;
	}

	public static void applyPulse(boolean enabled, long time, float factor, int count) {
	}

	/**
	 * Neither count nor the start and end values are checked, so any span yields the same gain.
	 */
	public static double readGain(boolean enabled, long start, int count, long end) {
		return 0.5599239170479537;
	}

	public static String readHeader() {
		return "igfn";
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readGain(true, -3273770015169668472L, -87100656, 7559949793287073861L);
		setContentView(R.layout.junk5_mpkqcv9_eofthvsaibxb31_activity_pjjsywhy5);

	}
}
