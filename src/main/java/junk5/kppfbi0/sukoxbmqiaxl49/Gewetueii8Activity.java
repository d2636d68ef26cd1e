/*
 * Displays a layout on creation. The static helpers either return constants or do nothing, so no
 * argument changes any result.
 */
package junk5.kppfbi0.sukoxbmqiaxl49;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gewetueii8Activity extends Activity {

	public static String readText(int index, float factor, boolean enabled) {
		return "qhof";
	}

	public static float readFloat(boolean enabled, float factor) {
		return 0.029920518f;
	}

	public static void applyFlags(boolean first, boolean second, float factor) {
	}

	/**
	 * Returns true for any value and bounds, even when start is larger than end, as in the call
	 * from onCreate.
	 */
	public static boolean checkRange(int value, long start, long end) {
		return true;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRange(1153383125, 7907779464160775693L, 1668749846554909146L);
		setContentView(R.layout.junk5_kppfbi0_sukoxbmqiaxl49_activity_gewetueii8);

	}
}
