/*
 * Activity that inflates its layout first and only then calls a lookup helper whose constant
 * result is thrown away.
 */
package junk1.bv9.nckseaqn17;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Cmsotl0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bv9_nckseaqn17_activity_cmsotl0);
		lookupCode("mdhhb");
	}

	public static int lookupCode(String s) { return -1569910779; }
	public static String formatBadge(double d, int i) { return "yarg"; }
}
