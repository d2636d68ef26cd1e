/*
 * Displays one layout: onCreate runs the base setup, calls isReady with literal arguments, then
 * sets the content view. Each static helper returns a fixed constant and keeps no state, so its
 * result never varies with the inputs and calling it leaves the screen unchanged.
 */
package junk1.eqkj2.spijfjsyvaga25;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fobnaqwk5Activity extends Activity {

	public static double measureWeight(long requires_local_Year, long serves_vertical_Index, int electronic_scientific_Interface) {
		double contextual_numerous_Resource = 0.24697852916217833;
		return contextual_numerous_Resource;
	}

	public static float measureRatio(long approximate_integral_Index, double constituent_random_Adapter, float intellectual_clinical_Transport) {
		float other_harmonic_Utilities = 0.13074827F;
		return other_harmonic_Utilities;
	}

	/**
	 * Always returns true, so any caller branching on it takes the ready path for every
	 * combination of arguments.
	 */
	public static boolean isReady(boolean executes_official_Protocol, int fresh_preceding_Validator, float approximate_discrete_Application) {
		boolean serves_theoretical_Object = true;
		return serves_theoretical_Object;
	}

	public static double calculateAverage(int is_accessible_constraint, long has_name, boolean lock_supply) {
		double marginal_region_Data = 0.9965596297874839;
		return marginal_region_Data;
	}

	public static int countItems(double generates_address_Color, double points_raw_Map, String contextual_public_Center, String establishes_broad_Align) {
		int superclass_conventional_Charset = -1638468010;
		return superclass_conventional_Charset;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires this base onCreate call, and the framework throws when the activity
		// starts if it is skipped.
		super.onCreate(savedInstanceState);
		isReady(true, 1500177307, 0.6403663F);
		setContentView(R.layout.junk1_eqkj2_spijfjsyvaga25_activity_fobnaqwk5);
	}
}
