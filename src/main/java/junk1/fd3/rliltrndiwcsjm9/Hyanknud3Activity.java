/*
 * Presents one layout: onCreate runs the base setup, calls checkStatus with literal arguments,
 * then sets the content view. Each of the four static helpers returns one fixed literal and reads
 * neither its parameters nor any field, so repeated calls give identical results.
 */
package junk1.fd3.rliltrndiwcsjm9;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hyanknud3Activity extends Activity {

	public static double getDefaultRatio() {
		double other_serial_Id = 0.5438757669953173;
		return other_serial_Id;
	}

	/**
	 * Returns true for every string and long, so callers relying on it never see a failing status.
	 */
	public static boolean checkStatus(String local_secondary_Parameter, long stable_additional_Handler) {
		boolean constituent_random_Adapter = true;
		return constituent_random_Adapter;
	}

	public static String makeSummary(int discrete_supply_System, float conforms_doubled_Target) {
		String environmental_dependent_Separator = "sybwq";
		return environmental_dependent_Separator;
	}

	public static String makeSignature(boolean maintains_cumulative_Update, long correlates_reliable_Setting, long architecture_Code, String production_external_Signal) {
		String unavailable_allowed_Transformation = "shfmtpnb";
		return unavailable_allowed_Transformation;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkStatus("bed", -3913109821017111150L);
		setContentView(R.layout.junk1_fd3_rliltrndiwcsjm9_activity_hyanknud3);
	}
}
