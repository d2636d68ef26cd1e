/*
 * On creation calls applyLabel, an empty method, then shows the layout. The three other helpers
 * return fixed numbers whatever they are passed.
 */
package junk5.kppfbi0.sukoxbmqiaxl49;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wkddewe6Activity extends Activity {

	public static long readStamp(double ratio, int count) {
		return -5231978442730161828L;
	}

	public static double readFactor(int first, float factor, int second, int third) {
		return 0.12585042776714428;
	}

	public static void applyLabel(String label, int first, int second) {
	}

	/**
	 * The enabled flag does not switch between results: true and false give the same level.
	 */
	public static int readLevel(boolean enabled, double ratio, float factor) {
		return 550754231;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyLabel("vsqawsgjr", 616639446, 358107739);
		setContentView(R.layout.junk5_kppfbi0_sukoxbmqiaxl49_activity_wkddewe6);

	}
}
