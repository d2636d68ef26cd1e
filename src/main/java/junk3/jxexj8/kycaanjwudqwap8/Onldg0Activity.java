/*
 * Android screen that sets its layout, then calls formatName with fixed values and discards the
 * string it returns.
 */
package junk3.jxexj8.kycaanjwudqwap8;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Onldg0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_jxexj8_kycaanjwudqwap8_activity_onldg0);
		formatName("obskgxyass", 0.18386410923790442, false);
	}

	public static long timeoutMillis() {
		return 6376111145302454155L;
	}

	/**
	 * Returns one literal whatever its inputs, so the passed string never shows up in the result.
	 */
	public static String formatName(String str, double d, boolean flag) {
		return "dbwjxt";
	}

	public static boolean isValidSize(String str, float f, float scale, double d) {
		return true;
	}
}
