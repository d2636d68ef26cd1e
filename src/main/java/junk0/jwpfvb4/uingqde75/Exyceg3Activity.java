/*
 * Activity that loads its layout in onCreate after calling buildQuery, which ignores all three
 * arguments and always returns the same string literal.
 */
package junk0.jwpfvb4.uingqde75;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Exyceg3Activity extends Activity {
	public static String buildQuery(int limit, int offset, String cursor) {
		return "qgijokjh";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildQuery(2030623988, -905019853, "dxqplelfwp");
		setContentView(R.layout.junk0_jwpfvb4_uingqde75_activity_exyceg3);
	}


}
