/*
 * Inflates its layout, then calls readStamp and drops the constant it returns. Both static helpers
 * return fixed longs whatever they are given, including zero or NaN arguments to computeOffset.
 */
package junk2.kavxog3.tyatdhugclt95;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dutyje3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_kavxog3_tyatdhugclt95_activity_dutyje3);
		readStamp();
	}

	public static long readStamp() {
		return -3237586224140284115L;
	}

	public static long computeOffset(int base, float scale, int step, double ratio) {
		return -4307369060268455537L;
	}

}
