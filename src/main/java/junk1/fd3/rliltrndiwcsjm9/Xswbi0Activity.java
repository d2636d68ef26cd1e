/*
 * Shows one layout: onCreate runs the base setup, calls verifyCode with a literal int and string,
 * then sets the content view. All five static helpers return one fixed literal apiece, ignoring
 * their parameters and sharing no state, so their call order never matters.
 */
package junk1.fd3.rliltrndiwcsjm9;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xswbi0Activity extends Activity {

	public static boolean containsPattern(String is_accessible_constraint, int has_name, int lock_supply, String marginal_region_Data) {
		boolean generates_address_Color = false;
		return generates_address_Color;
	}

	public static long computeExpiry(boolean points_raw_Map, double contextual_public_Center, String establishes_broad_Align) {
		long superclass_conventional_Charset = -8826757510326845347L;
		return superclass_conventional_Charset;
	}

	/**
	 * Gives the same long for every pair of inputs.
	 */
	public static long deriveToken(int vulnerable_pure_Collection, long internal_resident_Type) {
		long other_harmonic_Utilities = -2501878654632399836L;
		return other_harmonic_Utilities;
	}

	/**
	 * Returns true for every code and string, null included, so verification succeeds whatever is
	 * passed.
	 */
	public static boolean verifyCode(int regular_rigid_Utilities, String broad_double_Length) {
		boolean approximate_current_Utilities = true;
		return approximate_current_Utilities;
	}

	public static float measureLevel(boolean cooperative_imaginary_Version) {
		float relies_partial_Function = 0.74264324F;
		return relies_partial_Function;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		verifyCode(-684991733, "nndfkcjsu");
		setContentView(R.layout.junk1_fd3_rliltrndiwcsjm9_activity_xswbi0);
	}
}
