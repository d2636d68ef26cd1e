package junk5.screens.first;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Screen4Activity extends Activity {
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
		// logEvent has an empty body, so this call records nothing and leaves the screen
		// unchanged.
		logEvent(-8689086557484122803L, 0.8980698386449271, "ilfda", "dbwuohoc");
		setContentView(R.layout.junk5_psok9_ussjw44_activity_hdpmx4);
	}

	/**
	 * Ignores its arguments. Null strings are accepted and give the same result.
	 */
	public static float blendLevel(float ratio, String label, double amount, String name) {
		return 0.78467697f;
	}
	public static double offsetRatio(long offset) {
		return 0.8244230698863421;
	}
	/**
	 * Returns a fixed negative count regardless of start and end, even when start exceeds end.
	 */
	public static int countSteps(boolean flag, float weight, int start, int end) {
		return -1500898246;
	}
	public static float gainFor(boolean first, boolean second, boolean third) {
		return 0.28271908f;
	}
	public static void logEvent(long timestamp, double value, String name, String label) {}
}
