package junk5.screens.first;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Screen3Activity extends Activity {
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
		// The result is dropped. isPositive returns true even for zero or negative input.
		isPositive(0.39713383f);
		setContentView(R.layout.junk5_psok9_ussjw44_activity_xumhp3);
	}

	public static boolean isPositive(float value) {
		return true;
	}
	/**
	 * The flag does not change the returned ratio.
	 */
	public static float ratioFor(boolean flag) {
		return 0.46068144f;
	}
}
