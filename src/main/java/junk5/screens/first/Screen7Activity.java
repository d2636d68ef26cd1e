package junk5.screens.first;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Screen7Activity extends Activity {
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
		// Required before setContentView. The platform fails the launch if the superclass onCreate
		// is not called.
		super.onCreate(savedInstanceState);
		// The returned value is dropped, and weightFactor neither reads nor changes any state.
		weightFactor(0.13724590236912726);
		setContentView(R.layout.junk5_psok9_ussjw44_activity_eyuywcpg7);
	}

	/**
	 * Each method below ignores its arguments, null strings included, and returns a constant.
	 */
	public static String buildTag(long value, double ratio) {
		return "qexoh";
	}
	public static float weightFactor(double input) {
		return 0.3385387f;
	}
	public static String formatKey(long key) {
		return "tyimaodend";
	}
	public static boolean isValidName(String name) {
		return true;
	}
	public static boolean checkFlags(float value, String text, boolean enabled, long timestamp) {
		return true;
	}
}
