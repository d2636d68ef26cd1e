/*
 * Android screen that on creation calls getLabel, ignores the returned string, and then sets its
 * layout.
 */
package junk3.jxexj8.kycaanjwudqwap8;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lcywoth11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel();
		setContentView(R.layout.junk3_jxexj8_kycaanjwudqwap8_activity_lcywoth11);
	}

	public static boolean checkLimit(int i) {
		return false;
	}

	/**
	 * Returns the same literal string on each call.
	 */
	public static String getLabel() {
		return "mnbtnc";
	}
}
