/*
 * Shows one screen. The layout is set first, then lookupCode is called, which returns one fixed
 * int for any text; that result is dropped.
 */
package junk5.xes3.inyqawitgeufb90;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ibjftcda4Activity extends Activity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_xes3_inyqawitgeufb90_activity_ibjftcda4);
		lookupCode("vjspkowm");
	}

	public static int lookupCode(String text) {
		return 2132136813;
	}
}
