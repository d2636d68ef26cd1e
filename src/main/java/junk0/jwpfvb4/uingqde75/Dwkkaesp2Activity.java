/*
 * Activity that shows its own layout on creation; both static setters have empty bodies, so
 * calling them, as onCreate does with setProfileScale, changes nothing.
 */
package junk0.jwpfvb4.uingqde75;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dwkkaesp2Activity extends Activity {
	public static void setProfileOffset(float offset) {
	}

	public static void setProfileScale(float scale) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setProfileScale(0.40691125f);
		setContentView(R.layout.junk0_jwpfvb4_uingqde75_activity_dwkkaesp2);
	}


}
