/*
 * Calls offsetFor(false, 1263383730) and ignores the result before inflating its layout. offsetFor
 * and sampleTotal each return one fixed long no matter what arguments they receive.
 */
package junk6.qkpruh6.fdcwglvihx13;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xohtymxq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		offsetFor(false, 1263383730);
		setContentView(R.layout.junk6_qkpruh6_fdcwglvihx13_activity_xohtymxq4);
	}
	
	public static long offsetFor(boolean flag, int index) {
		return -3048020019923687191L;
	}

	public static long sampleTotal(double ratio) {
		return 6832390702794387371L;
	}
	
}
