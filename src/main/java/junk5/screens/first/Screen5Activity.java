package junk5.screens.first;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Screen5Activity extends Activity {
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
		// The layout is set before warpAmount. Either order works, since warpAmount touches no
		// views or state.
		setContentView(R.layout.junk5_psok9_ussjw44_activity_ukbjym5);
		warpAmount(0.25526024500510835, 0.65991044f);
	}

	/**
	 * Returns a constant for any amount and factor.
	 */
	public static double warpAmount(double amount, float factor) {
		return 0.4806715002502636;
	}
	public static long stampFor(String key, float value) {
		return 3866786947754204192L;
	}
}
