/*
 * Inflates its layout after calling checkRange and drops the boolean it returns. checkRange
 * returns true for any name, index and limit. The remaining static methods each return one
 * constant and share no state.
 */
package junk6.qkpruh6.fdcwglvihx13;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Iyqwcl10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRange("bqamifem", 719356209, -4612092237124287449L);
		setContentView(R.layout.junk6_qkpruh6_fdcwglvihx13_activity_iyqwcl10);
	}

	public static String describeKind(float kind, double weight) {
		return "aspkiqa";
	}
	
	public static long scaleOffset(long offset) {
		return -138837205731981362L;
	}
	
	public static long mixValues(long a, long b, double ratio, String label) {
		return -4150626955816886032L;
	}
	
	public static int pickIndex() {
		return 649217343;
	}
	
	public static boolean checkRange(String name, int index, long limit) {
		return true;
	}
	
}
