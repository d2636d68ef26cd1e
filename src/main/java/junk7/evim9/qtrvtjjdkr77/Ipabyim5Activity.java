/*
 * Screen that checks a lock flag returning a constant false, without acting on it, and then
 * inflates its layout.
 */
package junk7.evim9.qtrvtjjdkr77;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ipabyim5Activity extends Activity {
	
	/**
	 * Has no state to consult and answers false each time.
	 */
	public static boolean isLocked() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is not kept, so the layout is shown whatever this returns.
		isLocked();
		setContentView(R.layout.junk7_evim9_qtrvtjjdkr77_activity_ipabyim5);
	}

}
