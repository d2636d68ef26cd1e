/*
 * Sets its layout first and only then calls computeRate, dropping the returned double. isReachable
 * returns true for any time, hops and cost, and readScore returns a fixed float.
 */
package junk6.qmyhpv2.hjbjeiqjl6;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Smgpvxw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_qmyhpv2_hjbjeiqjl6_activity_smgpvxw2);
		computeRate(-8382550218740205551L);
	}

	public static boolean isReachable(long time, int hops, double cost) {
		return true;
	}
	
	public static double computeRate(long base) {
		return 0.10197992170631931;
	}
	
	public static float readScore() {
		return 0.47621858F;
	}
	
}
