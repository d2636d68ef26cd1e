/*
 * On creation calls readPeriod and then sets the layout. All four helpers return fixed values and
 * leave no shared state behind.
 */
package junk5.mpkqcv9.eofthvsaibxb31;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lyigo7Activity extends Activity {

	public static String readKind(int type) {
		return "nlaudotnob";
	}

	public static float readMargin(double value) {
		return 0.020217359f;
	}

	public static long readPeriod(long time) {
		return 1723548608372453503L;
	}

	/**
	 * The returned duration is negative and the same for any count, ratio, factor or name.
	 */
	public static long readDuration(int count, double ratio, float factor, String name) {
		return -3999134429984581466L;
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readPeriod(5647927881774635373L);
		setContentView(R.layout.junk5_mpkqcv9_eofthvsaibxb31_activity_lyigo7);

	}
}
