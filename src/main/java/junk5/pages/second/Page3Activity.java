package junk5.pages.second;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Page3Activity extends Activity {
	/**
	 * Called when the activity is first created.
	 * This is where you should do all of your normal static set up:
	 * create views, bind data to lists, and so on. This method is
	 * passed a Bundle object containing the activity's previous
	 * state, if that state was captured. Always followed by onStart.
	 *
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Returns true regardless of the flag, and the result is not used.
		isActive(true);
		setContentView(R.layout.junk5_qlus1_ffkaudcyxux30_activity_vxnkkeh3);
	}

	public static boolean isActive(boolean flag) {
		return true;
	}
	/**
	 * Returns the same string for either flag.
	 */
	public static String tagFor(boolean flag) {
		return "lgiimlrof";
	}
	/**
	 * Returns a constant. Level and weight are not blended.
	 */
	public static double mixLevel(double level, float weight, boolean first, boolean second) {
		return 0.8343055275717892;
	}
}
