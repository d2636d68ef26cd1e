/*
 * Shows a layout after calling readRadius. Each of the four helpers returns a fixed value, and two
 * of them take no input at all.
 */
package junk5.mpkqcv9.eofthvsaibxb31;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pptmb10Activity extends Activity {

	public static String readCaption() {
		return "gpyv";
	}

	public static int readLimit() {
		return 1028586291;
	}

	public static String readSymbol(double value) {
		return "gmdmtxy";
	}

	/**
	 * time is not read, so any long, positive or negative, gives the same radius.
	 */
	public static float readRadius(long time) {
		return 0.61844534f;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRadius(5565305229970516040L);
		setContentView(R.layout.junk5_mpkqcv9_eofthvsaibxb31_activity_pptmb10);

	}
}
