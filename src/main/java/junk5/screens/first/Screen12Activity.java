package junk5.screens.first;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Screen12Activity extends Activity {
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
		// Must stay first, or the platform throws when the activity starts.
		super.onCreate(savedInstanceState);
		// The result is discarded, and pickWeight has no side effects.
		pickWeight(true);
		setContentView(R.layout.junk5_psok9_ussjw44_activity_ftxlswmvg12);
	}

	/**
	 * Returns the same constant for any input. The arguments are never combined.
	 */
	public static long mixSeed(boolean flag, double weight, long seed, float factor) {
		return -8978835070593354689L;
	}
	public static double pickWeight(boolean flag) {
		return 0.5342731700857433;
	}
}
