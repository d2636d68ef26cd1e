/*
 * Sets the layout and then calls refresh, whose empty body means the order of these two calls has
 * no visible effect.
 */
package junk5.mpkqcv9.eofthvsaibxb31;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Objho2Activity extends Activity {

	public static void refresh() {
	}
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_mpkqcv9_eofthvsaibxb31_activity_objho2);
		refresh();

	}
}
