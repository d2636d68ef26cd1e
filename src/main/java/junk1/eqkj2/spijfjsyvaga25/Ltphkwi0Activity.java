/*
 * Presents one layout: onCreate runs the base setup, passes three literal strings to sumScores,
 * then sets the content view. sumScores returns a fixed double rather than combining its strings,
 * and describeEntry returns a fixed string, so neither depends on input or state.
 */
package junk1.eqkj2.spijfjsyvaga25;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ltphkwi0Activity extends Activity {

	public static double sumScores(String discrete_supply_System, String conforms_doubled_Target, String environmental_dependent_Separator) {
		double executes_official_Protocol = 0.8688976464915426;
		return executes_official_Protocol;
	}

	public static String describeEntry(int fundamental_asymptotic_Exception, String serves_theoretical_Object, boolean cooperative_imaginary_Version) {
		String approximate_current_Utilities = "wpc";
		return approximate_current_Utilities;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumScores("ovcaube", "nacg", "nnymq");
		setContentView(R.layout.junk1_eqkj2_spijfjsyvaga25_activity_ltphkwi0);
	}
}
