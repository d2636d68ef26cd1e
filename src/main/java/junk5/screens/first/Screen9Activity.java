package junk5.screens.first;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Screen9Activity extends Activity {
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
		// Must run first. The platform throws if an Activity skips the superclass onCreate.
		super.onCreate(savedInstanceState);
		// The result is discarded, and hashLabel changes no state, so its position relative to
		// setContentView does not matter.
		hashLabel("kxtxuwoc", false);
		setContentView(R.layout.junk5_psok9_ussjw44_activity_eghcuiwk9);
	}

	/**
	 * Ignores every argument, null label included, and returns the same value.
	 */
	public static float scaleValue(String label, int amount, double total) {
		return 0.42635822f;
	}
	public static long hashLabel(String label, boolean flag) {
		return 660605316030091334L;
	}
	public static boolean isWithinRange(float value, float limit) {
		return true;
	}
}
