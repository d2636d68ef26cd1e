/*
 * Shows one layout: onCreate only runs the base setup and sets the content view, calling none of
 * the static helpers. Each helper returns a fixed literal regardless of its arguments, so results
 * are identical on every call and no state is shared.
 */
package junk1.eqkj2.spijfjsyvaga25;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Sspgi3Activity extends Activity {

	public static boolean isActive(float regular_rigid_Utilities) {
		boolean broad_double_Length = false;
		return broad_double_Length;
	}

	public static String buildTitle(double generates_address_Color, double points_raw_Map) {
		String superclass_conventional_Charset = "jtmdypum";
		return superclass_conventional_Charset;
	}

	/**
	 * Takes no input and yields the same float on each call.
	 */
	public static float readBalance() {
		float internal_resident_Type = 0.61830246F;
		return internal_resident_Type;
	}

	public static double estimateTotal(int contextual_public_Center, long establishes_broad_Align) {
		double superclass_latent_Synthesis = 0.19525387699388574;
		return superclass_latent_Synthesis;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_eqkj2_spijfjsyvaga25_activity_sspgi3);
	}
}
