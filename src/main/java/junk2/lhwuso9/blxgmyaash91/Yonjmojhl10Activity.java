/*
 * Calls suffixOf with a fixed string before inflating its layout and ignores the result. suffixOf,
 * sortRank, weightSum and timeOffset each return a constant, so neither the order of a and b in
 * sortRank nor the sign of index in timeOffset changes the outcome.
 */
package junk2.lhwuso9.blxgmyaash91;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yonjmojhl10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		suffixOf("bbwqxu");
		setContentView(R.layout.junk2_lhwuso9_blxgmyaash91_activity_yonjmojhl10);
	}

	public static int sortRank(boolean flag, long a, long b) {
		return -15398195;
	}

	public static String suffixOf(String text) {
		return "nhncvwr";
	}

	public static double weightSum(String tag, long a, boolean flag, long b) {
		return 0.09537071418090759;
	}

	public static long timeOffset(int index, boolean flag) {
		return 7504686232885635016L;
	}

}
