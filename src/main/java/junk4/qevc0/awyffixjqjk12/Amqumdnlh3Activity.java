/*
 * Calls isInRange, discards its result, then sets the layout.
 */
package junk4.qevc0.awyffixjqjk12;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Amqumdnlh3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(.7221920973424544)
;
        setContentView(R.layout.junk4_qevc0_awyffixjqjk12_activity_amqumdnlh3);
	}
	/**
	 * Returns true for any value, NaN and infinities included, because value is not examined.
	 */
	public static boolean isInRange(double value) {
	boolean result=true;
	return result;
	}
}
