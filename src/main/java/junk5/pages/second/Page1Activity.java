package junk5.pages.second;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Page1Activity extends Activity {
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
		// The result is discarded. deriveScore ignores the seed and both flags.
		deriveScore(-477837768324975440L, true, false);
		setContentView(R.layout.junk5_qlus1_ffkaudcyxux30_activity_rtmng1);
	}

	public static double deriveScore(long seed, boolean first, boolean second) {
		return 0.7398618658677846;
	}
	/**
	 * Returns true for any inputs, including when start is after end or count is below limit.
	 */
	public static boolean isExpired(long start, int count, int limit, long end) {
		return true;
	}
}
