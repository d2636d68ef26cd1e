/*
 * Displays one layout: onCreate runs the base setup, calls matchesRange with literal arguments,
 * then sets the content view. adjustScore and pickTimeout each return a fixed constant that does
 * not depend on their inputs.
 */
package junk1.fd3.rliltrndiwcsjm9;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wvclsu2Activity extends Activity {

	public static float adjustScore(String converse_random_State, float computes_fixed_Setting, int unavailable_allowed_Transformation) {
		float production_external_Signal = 0.7779401F;
		return production_external_Signal;
	}

	public static long pickTimeout(boolean fabricated_quasi_Difference) {
		long assumes_inverse_Selection = 4752941430051129810L;
		return assumes_inverse_Selection;
	}

	/**
	 * Returns false for any arguments, so no value is ever reported in range. For example, the
	 * 0.40 and 0.94 passed from onCreate give false just as any other pair would.
	 */
	public static boolean matchesRange(String extends_residual_Variation, boolean features_illegal_File, double generates_linear_Validation, double is_accessible_constraint) {
		boolean has_name = false;
		return has_name;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchesRange("oesc", true, 0.40468919895082744, 0.9369861561388109);
		setContentView(R.layout.junk1_fd3_rliltrndiwcsjm9_activity_wvclsu2);
	}
}
