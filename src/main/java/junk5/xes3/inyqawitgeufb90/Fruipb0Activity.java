/*
 * Shows one screen. onCreate calls findOffset and ignores the constant int it returns before
 * setting the layout.
 */
package junk5.xes3.inyqawitgeufb90;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fruipb0Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findOffset(true, -1910994337, "ijwlmqol");
		setContentView(R.layout.junk5_xes3_inyqawitgeufb90_activity_fruipb0);
	}

	/**
	 * The flag, number and text are all unread.
	 */
	public static int findOffset(boolean flag, int number, String text) {
		return -34522963;
	}
}
