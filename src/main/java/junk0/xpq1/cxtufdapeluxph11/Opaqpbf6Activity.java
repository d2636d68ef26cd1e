/*
 * Activity that calls a label helper returning a fixed string, discards that string and then
 * inflates its layout.
 */
package junk0.xpq1.cxtufdapeluxph11;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Opaqpbf6Activity extends Activity {

	
	public static String labelFor(int i, float f) { return "nnjuka"; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor(682384577, 0.63604844f);
		setContentView(R.layout.junk0_xpq1_cxtufdapeluxph11_activity_opaqpbf6);
	}
}
