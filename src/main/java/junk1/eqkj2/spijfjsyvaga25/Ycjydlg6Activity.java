/*
 * Shows one layout: onCreate runs the base setup, calls notifyListener with literal arguments,
 * then sets the content view. notifyListener, logMessage and applyDelta have empty bodies, so no
 * listener is reached and nothing is logged. computeBaseline and tagLabel each return a fixed
 * literal.
 */
package junk1.eqkj2.spijfjsyvaga25;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ycjydlg6Activity extends Activity {

	public static double computeBaseline() {
		double environmental_dependent_Separator = 0.9312770188652895;
		return environmental_dependent_Separator;
	}

	/**
	 * Returns the same string for any input, null included, since the argument is never read.
	 */
	public static String tagLabel(String executes_official_Protocol) {
		String serves_theoretical_Object = "ehqyute";
		return serves_theoretical_Object;
	}

	public static void applyDelta(double variable_specific_Vector, boolean slowly_effective_Categorization, float prior_experimental_Range) {
	}

	public static void logMessage(String approximate_current_Utilities, float contextual_varying_Array) {
	}

	public static void notifyListener(String terminates_unfavorable_Suffix, long relies_partial_Function, boolean complex_integrated_Model, float functional_unexpected_Bound) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notifyListener("deopecw", 7339084705520165637L, false, 0.81458545F);
		setContentView(R.layout.junk1_eqkj2_spijfjsyvaga25_activity_ycjydlg6);
	}
}
