/*
 * Android screen that, on creation, runs base setup and then sets its layout, with no other work.
 */
package junk3.jxexj8.kycaanjwudqwap8;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Knmmlytb12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_jxexj8_kycaanjwudqwap8_activity_knmmlytb12);
	}

	/**
	 * Has an empty body, so calling it has no effect.
	 */
	public static void logEvent(long value, String str, int i) {
	}

	public static long encodeTicket(int i) {
		return -4993417017626778649L;
	}
}
