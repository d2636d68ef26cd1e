/*
 * Sets the layout first and afterwards calls readScore, which returns a fixed double for any time,
 * numbers and text. The result is not kept.
 */
package junk5.mpkqcv9.eofthvsaibxb31;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yymffrtq9Activity extends Activity {

	public static double readScore(long time, int first, int second, String text) {
		return 0.44765132108881134;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_mpkqcv9_eofthvsaibxb31_activity_yymffrtq9);
		readScore(-5419135818424800442L, 1842411523, -894617268, "gxpwe");

	}
}
