/*
 * Inflates its layout, then calls weighValue with a fixed key, count and ratio and discards the
 * result; weighValue returns the same float for any input, even a negative count.
 */
package junk2.lhwuso9.blxgmyaash91;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fcprotgt0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_lhwuso9_blxgmyaash91_activity_fcprotgt0);
		weighValue("gffydvexms", -4136769745750306419L, 0.5267546457042235);
	}

	public static float weighValue(String key, long count, double ratio) {
		return 0.7649996f;
	}

}
