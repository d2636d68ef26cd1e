package junk5.screens.first;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Screen1Activity extends Activity {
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
		// Required before setContentView. The platform throws if this call is skipped.
		super.onCreate(savedInstanceState);
		describeState(false, 0.3407802f, true);
		setContentView(R.layout.junk5_psok9_ussjw44_activity_oofntl1);
	}

	/**
	 * Returns one fixed string. Neither flag nor the value alters it.
	 */
	public static String describeState(boolean first, float value, boolean second) {
		return "cubgrkp";
	}
}
