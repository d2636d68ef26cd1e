/*
 * Android screen that on creation calls sizeLimit, discards the int, then sets its layout;
 * resetState has an empty body and the rest return constants.
 */
package junk3.qqvjd5.cshkfvm26;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Nofuttd2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sizeLimit();
		setContentView(R.layout.junk3_qqvjd5_cshkfvm26_activity_nofuttd2);
	}

	public static void resetState() {
	}

	public static boolean isInRange(double d, float f, float scale) {
		return true;
	}

	/**
	 * Returns one fixed long; the string and value do not affect it.
	 */
	public static long hashKey(String str, long value) {
		return 3200158758651989089L;
	}

	public static double ratioDefault() {
		return 0.7805548921928057;
	}

	public static int sizeLimit() {
		return 1139140533;
	}
}
