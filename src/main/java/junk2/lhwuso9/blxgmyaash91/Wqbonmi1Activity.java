/*
 * Calls countRetries with a fixed ratio and a negative limit before inflating the layout; the
 * returned int is the same constant for any input and is discarded. sumSamples also returns a
 * fixed long.
 */
package junk2.lhwuso9.blxgmyaash91;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wqbonmi1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countRetries(0.11984863402422974, -369211606);
		setContentView(R.layout.junk2_lhwuso9_blxgmyaash91_activity_wqbonmi1);
	}

	public static long sumSamples(int count, float ratio, long seed) {
		return 1302477065602348500L;
	}

	public static int countRetries(double ratio, int limit) {
		return 1793230272;
	}

}
