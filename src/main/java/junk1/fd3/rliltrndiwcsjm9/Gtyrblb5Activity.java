/*
 * Shows one layout: onCreate runs the base setup, sets the content view, then calls storeValue,
 * whose empty body stores nothing. measureDuration returns a fixed long for any string.
 */
package junk1.fd3.rliltrndiwcsjm9;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gtyrblb5Activity extends Activity {

	public static long measureDuration(String fabricated_quasi_Difference) {
		long extends_residual_Variation = 3073892635846234911L;
		return extends_residual_Variation;
	}

	public static void storeValue(double features_illegal_File, String generates_linear_Validation) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_fd3_rliltrndiwcsjm9_activity_gtyrblb5);
		storeValue(0.8340718034810701, "fhybwjy");
	}
}
