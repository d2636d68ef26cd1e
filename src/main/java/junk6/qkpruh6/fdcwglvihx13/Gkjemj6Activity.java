/*
 * Calls toggleFlag(false), which returns at once without storing the flag, and then sets the
 * layout. measureRatio returns one fixed double and is not called here.
 */
package junk6.qkpruh6.fdcwglvihx13;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gkjemj6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toggleFlag(false);
		setContentView(R.layout.junk6_qkpruh6_fdcwglvihx13_activity_gkjemj6);
	}

	public static void toggleFlag(boolean flag) {
		return;
	}

	public static double measureRatio() {
		return 0.8345682907424062;
	}
	
}
