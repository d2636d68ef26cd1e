/*
 * Shows one layout, then calls applySetting with fixed arguments; that method's body is empty, so
 * the call has no effect. Every helper here is static, ignores its arguments and keeps no state,
 * so the order of calls does not matter.
 */
package junk2.kavxog3.tyatdhugclt95;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Biltkrd4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_kavxog3_tyatdhugclt95_activity_biltkrd4);
		applySetting("yispakyt", true, 4660256830198020735L);
	}

	public static void applySetting(String label, boolean enabled, long stamp) {
	}

	public static void applyOptions(boolean enabled, boolean verbose, long delay,
			boolean strict) {
	}

	public static float scaleFactor(int count) {
		return 0.5579914f;
	}

	public static String formatLabel(double ratio, long id, int index) {
		return "iewhai";
	}

	public static long computeToken(int seed, double weight, long offset) {
		return 5148196656534912776L;
	}

}
