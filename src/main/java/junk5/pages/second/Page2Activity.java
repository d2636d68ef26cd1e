package junk5.pages.second;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Page2Activity extends Activity {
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
		// Returns true whatever the flag, and the result is unused here.
		isEnabled(true);
		setContentView(R.layout.junk5_qlus1_ffkaudcyxux30_activity_mjcvp2);
	}

	/**
	 * Returns one fixed string.
	 */
	public static String nameOf() {
		return "wsxqpubb";
	}
	/**
	 * The body is empty.
	 */
	public static void tick() {}
	public static boolean isEnabled(boolean flag) {
		return true;
	}
}
