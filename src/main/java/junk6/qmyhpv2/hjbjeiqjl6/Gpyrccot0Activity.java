/*
 * Calls prepareData, which returns without doing anything, then inflates the layout. isEnabled
 * always returns true and isExpired always returns false for any stamp. readTag returns a fixed
 * string.
 */
package junk6.qmyhpv2.hjbjeiqjl6;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gpyrccot0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareData();
		setContentView(R.layout.junk6_qmyhpv2_hjbjeiqjl6_activity_gpyrccot0);
	}

	public static boolean isEnabled(long stamp) {
		return true;
	}
	
	public static void prepareData() {
		return;
	}
	
	public static String readTag() {
		return "mbkbpmfl";
	}
	
	public static boolean isExpired(long stamp) {
		return false;
	}
	
}
