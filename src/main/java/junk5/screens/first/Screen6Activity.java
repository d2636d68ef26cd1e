package junk5.screens.first;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Screen6Activity extends Activity {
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
		// Always returns false, and the result is dropped here, so no retry follows.
		shouldRetry(false, -9086298122677059033L, 0.9008615f);
		setContentView(R.layout.junk5_psok9_ussjw44_activity_pfctlk6);
	}

	/**
	 * Ignores delay, including negative values like the one passed above.
	 */
	public static boolean shouldRetry(boolean flag, long delay, float factor) {
		return false;
	}
	public static int defaultLimit() {
		return -1110955147;
	}
	public static float measureText(String first, int count, String second) {
		return 0.8419724f;
	}
	/**
	 * The body is empty, so nothing is cleared.
	 */
	public static void clearBuffer() {}
	public static float thresholdFor(int level, float value, String label) {
		return 0.5729379f;
	}
}
