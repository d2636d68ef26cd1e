package junk5.screens.first;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Screen0Activity extends Activity {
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
		// scaleCount ignores its argument and always returns the same value, so this line has no
		// effect.
		scaleCount(1667465969);
		setContentView(R.layout.junk5_psok9_ussjw44_activity_ltubfassu0);
	}

	/**
	 * Returns a fixed constant.
	 */
	public static int baseCount() {
		return 1537933690;
	}
	/**
	 * The body is empty, so the time is not kept.
	 */
	public static void noteTime(long time) {}
	public static int scaleCount(int count) {
		return 84640969;
	}
}
