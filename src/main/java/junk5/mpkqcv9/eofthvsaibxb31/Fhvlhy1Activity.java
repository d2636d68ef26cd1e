/*
 * Sets the activity's layout after calling readBase, whose returned int is the same constant for
 * any value and is not stored.
 */
package junk5.mpkqcv9.eofthvsaibxb31;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fhvlhy1Activity extends Activity {

	public static int readBase(int value) {
		return 2041015438;
	}

	public static float readMix(double first, double second, double third, int count) {
		return 0.38104576f;
	}

	public static long readSeed(int index, float factor, double ratio) {
		return 2248794816128673058L;
	}

	/**
	 * Yields one fixed string for every index, so negative or out-of-range indexes cannot fail
	 * here.
	 */
	public static String readTag(boolean enabled, int index) {
		return "firkrrccc";
	}

	/**
	 * start and end are never compared, so reversed or equal bounds return the same note.
	 */
	public static String readNote(boolean first, boolean second, long start, long end) {
		return "gfuq";
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readBase(707529954);
		setContentView(R.layout.junk5_mpkqcv9_eofthvsaibxb31_activity_fhvlhy1);

	}
}
