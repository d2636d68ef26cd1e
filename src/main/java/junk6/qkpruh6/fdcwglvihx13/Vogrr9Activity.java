/*
 * Calls recordEvent, which returns immediately and stores nothing, then sets the content view.
 * lookupDelay returns the same long for every flag and factor and is not called here.
 */
package junk6.qkpruh6.fdcwglvihx13;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vogrr9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent(0.8783578876590414, "wnt", -512184578);
		setContentView(R.layout.junk6_qkpruh6_fdcwglvihx13_activity_vogrr9);
	}

	public static void recordEvent(double value, String name, int code) {
		return;
	}
	
	public static long lookupDelay(boolean flag, float factor) {
		return -5566787137319845261L;
	}
	
}
