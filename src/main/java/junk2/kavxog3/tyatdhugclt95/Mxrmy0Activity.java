/*
 * Calls buildKey before inflating the layout and discards its fixed string result; that order has
 * no effect on the result because buildKey touches no view or field. countItems likewise returns a
 * constant for any input, including a null name.
 */
package junk2.kavxog3.tyatdhugclt95;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mxrmy0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(93903118, 0.7037644919384175, 0.18483382f);
		setContentView(R.layout.junk2_kavxog3_tyatdhugclt95_activity_mxrmy0);
	}

	public static int countItems(double ratio, int limit, String name, long total) {
		return -1065673579;
	}

	public static String buildKey(int seed, double weight, float offset) {
		return "wrnqhg";
	}

}
