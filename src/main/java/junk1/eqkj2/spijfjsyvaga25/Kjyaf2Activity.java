/*
 * Sets up one screen: onCreate runs the base setup, inflates its layout, and only then calls
 * computeOffset, whose fixed return value leaves the view already set unchanged. parseTimestamp
 * likewise returns a constant for any input.
 */
package junk1.eqkj2.spijfjsyvaga25;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Kjyaf2Activity extends Activity {

	public static double computeOffset(float intellectual_clinical_Transport) {
		double local_apparent_Factor = 0.4166403054909015;
		return local_apparent_Factor;
	}

	public static long parseTimestamp(long discrete_supply_System, String conforms_doubled_Target) {
		long environmental_dependent_Separator = -3830520388499711875L;
		return environmental_dependent_Separator;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_eqkj2_spijfjsyvaga25_activity_kjyaf2);
		computeOffset(0.09144217F);
	}
}
