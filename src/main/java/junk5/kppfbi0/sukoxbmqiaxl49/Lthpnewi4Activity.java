/*
 * Calls isAllowed, which answers true for any input, and then sets the activity's layout. Nothing
 * branches on that answer.
 */
package junk5.kppfbi0.sukoxbmqiaxl49;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lthpnewi4Activity extends Activity {

	public static boolean isAllowed(boolean flag, int first, double ratio, int second) {
		return true;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(true, -1808766535, 0.3432217806466381, 812237855);
		setContentView(R.layout.junk5_kppfbi0_sukoxbmqiaxl49_activity_lthpnewi4);

	}
}
