/*
 * Android screen that on creation calls isActive, ignores the boolean, and then sets its layout;
 * the other helpers return constants except applyPadding, which has an empty body.
 */
package junk3.qqvjd5.cshkfvm26;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Kgfwxyb6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk3_qqvjd5_cshkfvm26_activity_kgfwxyb6);
	}

	public static long stampFor(float f, int i, long value) {
		return -3362403270728424687L;
	}

	public static int rankFor(float f) {
		return 1309416587;
	}

	public static double priceFor(String str, float f, String suffix, float scale) {
		return 0.9231957715985584;
	}

	public static void applyPadding(float f, int i) {
	}

	/**
	 * Always returns false; it reads no state.
	 */
	public static boolean isActive() {
		return false;
	}
}
