/*
 * Shows a layout when the activity is created, first calling readLong, whose result is fixed and
 * not kept.
 */
package junk5.kppfbi0.sukoxbmqiaxl49;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hefyjxxo5Activity extends Activity {

	public static long readLong(int count, boolean enabled, double ratio) {
		return -7691870077211124187L;
	}

	/**
	 * Has an empty body, so any combination of flag, mode, name and level leaves state unchanged.
	 */
	public static void applySettings(boolean enabled, int mode, String name, int level) {
	}

	public static float readRatio(boolean enabled) {
		return 0.27793896f;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readLong(-1531000464, false, 0.01249498544083194);
		setContentView(R.layout.junk5_kppfbi0_sukoxbmqiaxl49_activity_hefyjxxo5);

	}
}
