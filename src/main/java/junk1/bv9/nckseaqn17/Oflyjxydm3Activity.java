/*
 * Activity that calls a label-joining helper before setting its layout; neither helper looks at
 * its arguments, and each returns a fixed string.
 */
package junk1.bv9.nckseaqn17;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Oflyjxydm3Activity extends Activity {

	public static String summarize(long l, double d, double d1) { return "xujrxdyx"; }
	public static String joinLabels(String s, String s1, int i) { return "ghlbpxbhxw"; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		joinLabels("tnikwso", "slmjslnxe", -1322992398);
		setContentView(R.layout.junk1_bv9_nckseaqn17_activity_oflyjxydm3);
	}
}
