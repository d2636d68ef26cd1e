/*
 * Calls currentTicks and discards its value before setting the layout; currentTicks returns a
 * fixed long, not a clock reading. buildKey and countRetries likewise return constants regardless
 * of their arguments.
 */
package junk6.qkpruh6.fdcwglvihx13;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wmrbp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentTicks();
		setContentView(R.layout.junk6_qkpruh6_fdcwglvihx13_activity_wmrbp3);
	}

	public static long currentTicks() {
		return 1525458510755330797L;
	}
	
	public static String buildKey(long a, long b, long c) {
		return "avqleltuhh";
	}
	
	public static int countRetries(long limit, boolean flag, float factor) {
		return 1125950090;
	}
	
}
