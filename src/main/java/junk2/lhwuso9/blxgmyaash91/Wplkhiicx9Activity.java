/*
 * Calls deriveScale before inflating its layout and drops its fixed float result. captionFor
 * returns a constant string and pulseLight has an empty body; none of the three reads its
 * arguments, so any values, including a null label, are accepted.
 */
package junk2.lhwuso9.blxgmyaash91;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wplkhiicx9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveScale(0.5472112167414989, "dom", true, 0.5244112f);
		setContentView(R.layout.junk2_lhwuso9_blxgmyaash91_activity_wplkhiicx9);
	}

	public static float deriveScale(double factor, String label, boolean flag,
			float bias) {
		return 0.5187467f;
	}

	public static String captionFor(boolean enabled, float ratio, boolean flag) {
		return "olmqgmv";
	}

	public static void pulseLight(float level) {
	}

}
