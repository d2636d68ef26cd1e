/*
 * Activity that inflates its layout and then calls feedSummary; feedSummary and feedTitle return
 * fixed strings, and refreshFeed has an empty body.
 */
package junk0.tlnu3.pjvbqsmj37;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lvwktsblm4Activity extends Activity {
	public static String feedSummary(double feedUrl, int summary) {
		return "srmeekd";
	}

	public static void refreshFeed(float threshold) {
	}

	public static String feedTitle() {
		return "oklk";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_tlnu3_pjvbqsmj37_activity_lvwktsblm4);
		feedSummary(0.8194105359917891, 1890506141);
	}


}
