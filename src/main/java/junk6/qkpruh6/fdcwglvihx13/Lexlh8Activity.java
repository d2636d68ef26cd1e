/*
 * Sets its layout first, then calls showMessage, which returns at once without touching the view.
 * formatMessage returns a fixed string whatever flag and text it is given.
 */
package junk6.qkpruh6.fdcwglvihx13;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lexlh8Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_qkpruh6_fdcwglvihx13_activity_lexlh8);
		showMessage("ovsbwwbhda");
	}

	public static String formatMessage(boolean flag, String text) {
		return "rfmbjws";
	}
	
	public static void showMessage(String text) {
		return;
	}
	
}
