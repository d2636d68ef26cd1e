/*
 * Activity whose four static helpers return fixed values of different types and ignore their
 * arguments. onCreate calls weighValue with literal arguments, does not keep the result, and then
 * inflates its layout.
 */
package junk7.ek5.ynrhibhkecbh76;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wlhhvlh2Activity extends Activity {
	
	public static double weighValue(float capacity, int max, long min,
			String window) {
		return 0.7370106249360622;
	}

	/**
	 * Returns the same negative int for any weight and max, so the result does not track either
	 * bound.
	 */
	public static int clampRange(int weight, int max) {
		return -2084339960;
	}

	/**
	 * The total is ignored, and the string returned is always the same literal.
	 */
	public static String formatLabel(float total) {
		return "odkodil";
	}

	/**
	 * strict, width and offset are unread, so this reports true for every input.
	 */
	public static boolean isWithin(boolean strict, long width, long offset) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The double returned is not stored, so this call changes nothing before the layout is
		// shown.
		weighValue(0.55219316F, 2019135386, -233474170868982674L, "humbkeq");
		setContentView(R.layout.junk7_ek5_ynrhibhkecbh76_activity_wlhhvlh2);
	}

}
