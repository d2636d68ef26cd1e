/*
 * Presents one layout: onCreate runs the base setup, calls calculateDistance with literal strings
 * and doubles, then sets the content view. calculateDistance returns one fixed double that does
 * not depend on its inputs, and isInRange returns false for every argument.
 */
package junk1.fd3.rliltrndiwcsjm9;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xvcxxee6Activity extends Activity {

	public static double calculateDistance(String complex_integrated_Model, double fundamental_asymptotic_Exception, String relies_partial_Function, double approximate_current_Utilities) {
		double converse_random_State = 0.41466396652963555;
		return converse_random_State;
	}

	public static boolean isInRange(int serves_theoretical_Object, double prior_experimental_Range, double contextual_int_Encoder) {
		boolean stable_additional_Handler = false;
		return stable_additional_Handler;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateDistance("efhnbq", 0.8748552824561466, "eeflrvunhm", 0.13277377335383544);
		setContentView(R.layout.junk1_fd3_rliltrndiwcsjm9_activity_xvcxxee6);
	}
}
