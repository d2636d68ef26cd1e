/*
 * Shows one layout: onCreate runs the base setup, sets the content view, then calls rateEntry.
 * rateEntry returns the same float whatever its four arguments are and touches no state.
 */
package junk1.eqkj2.spijfjsyvaga25;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mvdubaiy8Activity extends Activity {

	public static float rateEntry(double visible_monthly_Keyword, long contextual_int_Encoder, String other_serial_Id, boolean local_secondary_Parameter) {
		float relies_partial_Function = 0.8927159F;
		return relies_partial_Function;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_eqkj2_spijfjsyvaga25_activity_mvdubaiy8);
		rateEntry(0.5916121164486868, 3534424864328499326L, "jpl", true);
	}
}
