/*
 * Activity that calls a budget helper returning a constant int, drops the value and sets its
 * content view.
 */
package junk0.xpq1.cxtufdapeluxph11;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Trquqs4Activity extends Activity {

	
	public static int sumBudget(long l, double d, float f) { return 2113451672; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumBudget(-6672252530087334902L, 0.7628855624071433, 0.4570347f);
		setContentView(R.layout.junk0_xpq1_cxtufdapeluxph11_activity_trquqs4);
	}
}
