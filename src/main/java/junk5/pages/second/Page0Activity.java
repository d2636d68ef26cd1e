package junk5.pages.second;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Page0Activity extends Activity {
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
		// peekLevel reads no state, and the constant it returns is discarded here.
		peekLevel();
		setContentView(R.layout.junk5_qlus1_ffkaudcyxux30_activity_msjmgi0);
	}

	/**
	 * The body is empty, so samples are not kept and peekLevel never reflects them.
	 */
	public static void pushSample(double sample) {}
	public static float peekLevel() {
		return 0.59068346f;
	}
	public static float readGain() {
		return 0.6458361f;
	}
}
