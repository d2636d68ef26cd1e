/*
 * Calls resetTimer with a fixed interval and ratio, then inflates its layout; resetTimer's body is
 * empty, so no timer is created or cleared.
 */
package junk2.lhwuso9.blxgmyaash91;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ueglrv6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetTimer(8441289513709594737L, 0.057006657f);
		setContentView(R.layout.junk2_lhwuso9_blxgmyaash91_activity_ueglrv6);
	}

	public static void resetTimer(long interval, float ratio) {
	}

}
