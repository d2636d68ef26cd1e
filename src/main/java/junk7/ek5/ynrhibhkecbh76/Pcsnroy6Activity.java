/*
 * Screen that reads a constant batch size on creation, does not keep it, and then shows its
 * layout.
 */
package junk7.ek5.ynrhibhkecbh76;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pcsnroy6Activity extends Activity {
	
	/**
	 * Takes no input and returns the same positive int on each call.
	 */
	public static int getBatchSize() {
		return 780863812;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned size is not kept, so it has no bearing on the layout that follows.
		getBatchSize();
		setContentView(R.layout.junk7_ek5_ynrhibhkecbh76_activity_pcsnroy6);
	}

}
