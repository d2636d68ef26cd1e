/*
 * Shows one screen. onCreate only sets the layout and calls neither static helper.
 */
package junk5.xes3.inyqawitgeufb90;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vkrlw11Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_xes3_inyqawitgeufb90_activity_vkrlw11);
	}

	/**
	 * Has an empty body, so its text and factor are never read.
	 */
	public static void recordEvent(String text, float factor) {}

	public static float pickWeight(boolean flag) {
		return 0.92983985f;
	}
}
