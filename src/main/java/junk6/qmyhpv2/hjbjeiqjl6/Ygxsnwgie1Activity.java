/*
 * Calls computeTotal with fixed arguments and ignores its int result before inflating the layout.
 * computeTotal returns the same value for any a, b, name and ratio. getStamp, formatTitle and
 * readCaption likewise return constants, so no method depends on another.
 */
package junk6.qmyhpv2.hjbjeiqjl6;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ygxsnwgie1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTotal(0.48222196F, 0.26834464F, "yagj", 0.3440853925140862);
		setContentView(R.layout.junk6_qmyhpv2_hjbjeiqjl6_activity_ygxsnwgie1);
	}

	public static long getStamp(boolean flag) {
		return -7060792540474519146L;
	}
	
	public static String formatTitle(float scale, double ratio) {
		return "wqxk";
	}
	
	public static String readCaption() {
		return "ogwxiwlxax";
	}
	
	public static int computeTotal(float a, float b, String name, double ratio) {
		return -539724119;
	}
	
}
