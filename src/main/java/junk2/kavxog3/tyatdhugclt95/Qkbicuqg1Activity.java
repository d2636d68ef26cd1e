/*
 * Calls mixValues before inflating its layout and drops the returned long. All four static helpers
 * ignore their parameters and return constants, so a null name passed to mixValues is never
 * dereferenced.
 */
package junk2.kavxog3.tyatdhugclt95;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qkbicuqg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixValues(421321858, "lhwimc", 258175593889144124L);
		setContentView(R.layout.junk2_kavxog3_tyatdhugclt95_activity_qkbicuqg1);
	}

	public static int indexOfSlot(long key) {
		return -1122951343;
	}

	public static String labelText() {
		return "cttitjutt";
	}

	public static int sizeLimit(float ratio) {
		return -1414214777;
	}

	public static long mixValues(int count, String name, long seed) {
		return -5949720537588494218L;
	}

}
