/*
 * Activity that calls an empty static hook in onCreate and then inflates its layout; a static
 * helper returns one fixed double whatever string it receives.
 */
package junk0.xpq1.cxtufdapeluxph11;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jahmmr1Activity extends Activity {

	
	public static double scaleValue(String s) { return 0.8332072090257632; }
	public static void warmUp() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		warmUp();
		setContentView(R.layout.junk0_xpq1_cxtufdapeluxph11_activity_jahmmr1);
	}
}
