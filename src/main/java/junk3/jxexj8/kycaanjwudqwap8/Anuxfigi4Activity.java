/*
 * Android screen: on creation it runs base setup, calls hashSeed and drops its result, then shows
 * its layout.
 */
package junk3.jxexj8.kycaanjwudqwap8;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Anuxfigi4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashSeed(0.82594633F, "dwasoyuj");
		setContentView(R.layout.junk3_jxexj8_kycaanjwudqwap8_activity_anuxfigi4);
	}

	/**
	 * Ignores both arguments and returns one fixed long on every call.
	 */
	public static long hashSeed(float f, String str) {
		return 8028318590813510280L;
	}
}
