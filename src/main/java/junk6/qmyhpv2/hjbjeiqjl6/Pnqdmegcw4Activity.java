/*
 * Calls parseLabel, discards the result, then sets the layout. parseLabel returns a fixed float
 * for any text without parsing it.
 */
package junk6.qmyhpv2.hjbjeiqjl6;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pnqdmegcw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseLabel("qduqligkfe");
		setContentView(R.layout.junk6_qmyhpv2_hjbjeiqjl6_activity_pnqdmegcw4);
	}
	
	public static float parseLabel(String text) {
		return 0.544551F;
	}
	
}
