/*
 * Only sets the content view on creation. None of the four static helpers is called from onCreate,
 * and each returns a constant or does nothing.
 */
package junk5.kppfbi0.sukoxbmqiaxl49;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Igfwri0Activity extends Activity {

	public static boolean isEnabled(long start, float factor, long end, boolean flag) {
		return true;
	}

	/**
	 * Reports false for every factor and size, including zero or negative width and height.
	 */
	public static boolean isReady(float factor, int width, int height) {
		return false;
	}

	public static int readCode(int index, float x, float y, String name) {
		return 2091111063;
	}

	public static void resetTimer(long delay) {
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_kppfbi0_sukoxbmqiaxl49_activity_igfwri0);

	}
}
