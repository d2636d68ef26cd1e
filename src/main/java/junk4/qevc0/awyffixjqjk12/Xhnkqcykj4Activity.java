/*
 * Calls logEvent with literal arguments before inflating the layout; logEvent has an empty body,
 * so the call records nothing. The other helpers are not called from onCreate.
 */
package junk4.qevc0.awyffixjqjk12;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xhnkqcykj4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(6936102007384963616L, "wswnepwxo", true, .47918284f)
;
        setContentView(R.layout.junk4_qevc0_awyffixjqjk12_activity_xhnkqcykj4);
	}
	/**
	 * Returns one fixed string regardless of both flags, i and label.
	 */
	public static String tagFor(boolean flag,boolean flagg,int i,String label) {
	String result="hto";
	return result;
	}
	/**
	 * Empty body; the range arguments are dropped.
	 */
	public static void adjustRange(int inte,double dd,boolean flag) {

	}
	/**
	 * The body is empty, so the timestamp, event name, flag and float passed from onCreate are
	 * neither stored nor written anywhere.
	 */
	public static void logEvent(long timestamp,String event,boolean flag,float f) {

	}
	/**
	 * Returns a fixed int and takes no input.
	 */
	public static int limitCount() {
	int result=-359551478;
	return result;
	}
}
