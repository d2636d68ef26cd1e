/*
 * Calls calcAmount, discards the value, and then sets the activity's layout. calcAmount returns a
 * fixed long for any ratio and factor.
 */
package junk6.qkpruh6.fdcwglvihx13;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ygvnxefop2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcAmount(0.4276104634743849, 0.832321F);
		setContentView(R.layout.junk6_qkpruh6_fdcwglvihx13_activity_ygvnxefop2);
	}

	public static long calcAmount(double ratio, float factor) {
		return -8862681863873462700L;
	}
	
}
