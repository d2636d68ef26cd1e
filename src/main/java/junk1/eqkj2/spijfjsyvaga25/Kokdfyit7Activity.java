/*
 * Shows one layout: onCreate runs the base setup, sets the content view, then calls pickWeight
 * with literal flags and longs. All three static helpers return a fixed literal without reading
 * their parameters or any shared state, so the order of these calls does not matter to the screen.
 */
package junk1.eqkj2.spijfjsyvaga25;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Kokdfyit7Activity extends Activity {

	public static float pickWeight(boolean contextual_numerous_Resource, boolean other_harmonic_Utilities, long maintains_cumulative_Update, long local_apparent_Factor) {
		float discrete_supply_System = 0.99911827F;
		return discrete_supply_System;
	}

	/**
	 * Returns false for every input, including a null string, since the string is never
	 * dereferenced.
	 */
	public static boolean isMatching(String conforms_doubled_Target, double environmental_dependent_Separator, float fundamental_asymptotic_Exception) {
		boolean executes_official_Protocol = false;
		return executes_official_Protocol;
	}

	public static String formatName(float fresh_preceding_Validator) {
		String serves_theoretical_Object = "gidprldr";
		return serves_theoretical_Object;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_eqkj2_spijfjsyvaga25_activity_kokdfyit7);
		pickWeight(false, false, -3467671625675276790L, -2215495521572592548L);
	}
}
