/*
 * Activity with two static long helpers that return fixed values whatever their arguments are.
 * onCreate sets the layout first and then calls fetchToken, whose result it does not keep.
 */
package junk6.yyq9.nfkgpsvdmsru98;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wfhmb1Activity extends Activity {
	
	/**
	 * Neither retry nor force is read, so a negative retry count, like the one onCreate passes,
	 * changes nothing.
	 */
	public static long fetchToken(int retry, boolean force) {
		return 5755579934519097776L;
	}

	/**
	 * base, upper, salt and ns are all ignored, and a null ns would still return the constant.
	 */
	public static long buildKey(long base, boolean upper, double salt,
			String ns) {
		return 3952645771846185071L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_yyq9_nfkgpsvdmsru98_activity_wfhmb1);
		// This runs after the layout is set, but since fetchToken has no side effects, moving it
		// earlier would change nothing.
		fetchToken(-1448954895, true);
	}

}
