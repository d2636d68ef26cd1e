package junk5.pages.second;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Page4Activity extends Activity {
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
		// warmUp has an empty body, so nothing is prepared before the layout is inflated.
		warmUp();
		setContentView(R.layout.junk5_qlus1_ffkaudcyxux30_activity_mamvnddnh4);
	}

	/**
	 * Returns a constant. The seed, label and flag are all ignored.
	 */
	public static int seedFor(long seed, String label, boolean flag) {
		return 1965273550;
	}
	/**
	 * The body is empty, so the flag is not stored.
	 */
	public static void applyFlag(boolean enabled) {}
	public static double weightOf(boolean enabled) {
		return 0.4162393594099526;
	}
	public static void warmUp() {}
	public static String wrapLabel(String label) {
		return "dbclojl";
	}
}
