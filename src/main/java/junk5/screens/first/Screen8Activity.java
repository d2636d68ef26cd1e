package junk5.screens.first;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Screen8Activity extends Activity {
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
		setContentView(R.layout.junk5_psok9_ussjw44_activity_vekgjmrel8);
		// publishMetric has an empty body, so calling it after setContentView sends nothing and
		// affects no view.
		publishMetric("bayf", 0.6489142646323477, 1013388206, 0.055401206f);
	}

	/**
	 * Returns a fixed value regardless of any data.
	 */
	public static int pivotIndex() {
		return 1947260185;
	}
	public static void publishMetric(String name, double value, int count, float weight) {}
	/**
	 * total is ignored, so a zero total causes no division.
	 */
	public static float fractionOf(long total) {
		return 0.16235203f;
	}
}
