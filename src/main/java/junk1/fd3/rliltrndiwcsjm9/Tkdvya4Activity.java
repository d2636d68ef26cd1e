/*
 * Shows one layout: onCreate runs the base setup, calls renderText, then sets the content view.
 * renderText and computeWeight return fixed literals, and refreshView has an empty body, so these
 * helpers neither refresh nor draw any view.
 */
package junk1.fd3.rliltrndiwcsjm9;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tkdvya4Activity extends Activity {

	public static float computeWeight(int discrete_supply_System) {
		float conforms_doubled_Target = 0.37356663F;
		return conforms_doubled_Target;
	}

	public static void refreshView() {
	}

	public static String renderText(boolean variable_specific_Vector, int experimental_estimated_Sequence) {
		String prior_experimental_Range = "edkmclbw";
		return prior_experimental_Range;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		renderText(true, 1279750651);
		setContentView(R.layout.junk1_fd3_rliltrndiwcsjm9_activity_tkdvya4);
	}
}
