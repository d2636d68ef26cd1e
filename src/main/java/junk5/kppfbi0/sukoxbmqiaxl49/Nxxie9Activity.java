/*
 * Sets the layout on creation after calling readScale. Every helper here is either empty or
 * returns a constant.
 */
package junk5.kppfbi0.sukoxbmqiaxl49;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Nxxie9Activity extends Activity {

	/**
	 * Empty body, so zero or negative count and delay are accepted without any check or effect.
	 */
	public static void applyDelay(int count, long delay) {
	}

	public static long readTotal() {
		return 5911105674418039768L;
	}

	public static float readWeight(int index, double ratio, String name) {
		return 0.27481002f;
	}

	public static double readAmount(boolean first, boolean second, float factor) {
		return 0.6319834131513468;
	}

	/**
	 * Returns the same float whether enabled is true or false.
	 */
	public static float readScale(boolean enabled) {
		return 0.8272185f;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readScale(true);
		setContentView(R.layout.junk5_kppfbi0_sukoxbmqiaxl49_activity_nxxie9);

	}
}
