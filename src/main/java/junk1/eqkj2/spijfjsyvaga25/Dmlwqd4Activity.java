/*
 * Shows a single layout screen: onCreate runs the base Activity setup, makes one call to
 * buildLabel, then inflates its layout resource. Each static helper returns a fixed literal
 * whatever its arguments are, and none reads or writes any field. They can therefore be called in
 * any order without changing the activity.
 */
package junk1.eqkj2.spijfjsyvaga25;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dmlwqd4Activity extends Activity {

	/**
	 * Returns the same string literal for both values of assume_yes.
	 */
	public static String buildLabel(boolean assume_yes) {
		String marginal_region_Data = "tdroxkm";
		return marginal_region_Data;
	}

	public static int computeCode(double is_accessible_constraint, long has_name, boolean lock_supply) {
		int generates_address_Color = 440216871;
		return generates_address_Color;
	}

	public static float scaleValue(float contextual_public_Center, long establishes_broad_Align, long superclass_conventional_Charset, double internal_serious_Content) {
		float points_raw_Map = 0.784394F;
		return points_raw_Map;
	}

	public static boolean checkFlag(double discrete_supply_System) {
		boolean retrieves_proposed_Text = false;
		return retrieves_proposed_Text;
	}

	public static boolean isValid(boolean conforms_doubled_Target, String local_apparent_Factor, String environmental_dependent_Separator) {
		boolean discriminates_hypothetic_Sequence = true;
		return discriminates_hypothetic_Sequence;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(true);
		setContentView(R.layout.junk1_eqkj2_spijfjsyvaga25_activity_dmlwqd4);
	}
}
