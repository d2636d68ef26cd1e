/*
 * Android screen that on creation calls speedFor with fixed arguments, discards the float, then
 * sets its layout; the helpers return constants or, for recordEntry, do nothing.
 */
package junk3.qqvjd5.cshkfvm26;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ercsbfwps5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		speedFor(true, "ehycnfdya", 0.6757535F);
		setContentView(R.layout.junk3_qqvjd5_cshkfvm26_activity_ercsbfwps5);
	}

	public static int countFor(String str, float f) {
		return 2030779637;
	}

	/**
	 * Empty body; its arguments are neither stored nor used.
	 */
	public static void recordEntry(int i, String str, String suffix, boolean flag) {
	}

	public static float sizeFor(double d, String str, int i, float f) {
		return 0.2914214F;
	}

	public static float speedFor(boolean flag, String str, float f) {
		return 0.68375105F;
	}
}
