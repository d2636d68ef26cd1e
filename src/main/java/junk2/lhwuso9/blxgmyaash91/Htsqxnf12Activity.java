/*
 * Calls checkAvailable before inflating its layout; that method always returns false and the
 * result is not used, so layout setup always proceeds.
 */
package junk2.lhwuso9.blxgmyaash91;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Htsqxnf12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkAvailable();
		setContentView(R.layout.junk2_lhwuso9_blxgmyaash91_activity_htsqxnf12);
	}

	public static boolean checkAvailable() {
		return false;
	}

}
