/*
 * Inflates its layout, then calls roundTo and discards the result. roundTo returns a fixed double
 * that does not depend on its input, and the other helpers also return constants, so prefixOf and
 * spanMillis accept null text or labels without error.
 */
package junk2.lhwuso9.blxgmyaash91;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yktbml3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_lhwuso9_blxgmyaash91_activity_yktbml3);
		roundTo(0.26759091630289566);
	}

	public static long spanMillis(String label, float ratio) {
		return 209727048522830302L;
	}

	public static String prefixOf(String text) {
		return "pag";
	}

	public static boolean isCompatible(String tag, float a, double b, float c) {
		return true;
	}

	public static double roundTo(double value) {
		return 0.38953857916264434;
	}

}
