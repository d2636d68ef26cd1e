package junk5.screens.first;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Screen11Activity extends Activity {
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
		setContentView(R.layout.junk5_psok9_ussjw44_activity_vbsenk11);
		// The returned false is ignored, so nothing waits on readiness around showing the layout.
		isReady();
	}

	/**
	 * Does not look at its arguments. Null is accepted, and the result is always the same positive
	 * constant.
	 */
	public static int compareKeys(String first, String second) {
		return 818824748;
	}
	public static float rateOf(String name, boolean flag, long time, String label) {
		return 0.27813166f;
	}
	public static boolean isReady() {
		return false;
	}
}
