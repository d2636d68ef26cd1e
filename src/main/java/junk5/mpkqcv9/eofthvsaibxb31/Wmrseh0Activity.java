/*
 * Calls readPosition and then sets the layout. readPosition returns one int for any text, and
 * isMatch returns false for all inputs.
 */
package junk5.mpkqcv9.eofthvsaibxb31;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wmrseh0Activity extends Activity {

	public static int readPosition(String text) {
		return 1091607784;
	}

	public static boolean isMatch(int first, String text, int second) {
		return false;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readPosition("wco");
		setContentView(R.layout.junk5_mpkqcv9_eofthvsaibxb31_activity_wmrseh0);

	}
}
