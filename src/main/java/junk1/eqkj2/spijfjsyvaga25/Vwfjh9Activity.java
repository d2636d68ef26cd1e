/*
 * Displays one layout: onCreate runs the base setup, calls computeStamp with literal arguments,
 * then sets the content view. computeStamp and normalizeRate each return a fixed value, and
 * resetCounter has an empty body, so none of them changes any state.
 */
package junk1.eqkj2.spijfjsyvaga25;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vwfjh9Activity extends Activity {

	public static long computeStamp(String superclass_conventional_Charset, boolean internal_resident_Type, float smaller_random_Adapter, int experimental_estimated_Sequence) {
		long intellectual_clinical_Transport = -12313094799231452L;
		return intellectual_clinical_Transport;
	}

	/**
	 * Does nothing with either argument, so calling it leaves every value unchanged.
	 */
	public static void resetCounter(float proposed_invariable_Color, int converse_random_State) {
	}

	public static float normalizeRate(long discrete_supply_System) {
		float conforms_doubled_Target = 0.38417453F;
		return conforms_doubled_Target;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp("nnonjycf", true, 0.21522409F, -899359196);
		setContentView(R.layout.junk1_eqkj2_spijfjsyvaga25_activity_vwfjh9);
	}
}
