/*
 * Calls baseWeight in onCreate and drops its result before inflating the layout. The other helpers
 * are not called here; each returns a constant and reads neither its arguments nor any shared
 * state.
 */
package junk4.qevc0.awyffixjqjk12;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Cefqy5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseWeight()
;
        setContentView(R.layout.junk4_qevc0_awyffixjqjk12_activity_cefqy5);
	}
	/**
	 * Returns a fixed double and takes no input.
	 */
	public static double baseWeight() {
	double result = .15606005703852988;
	return result;
	}
	/**
	 * Returns a constant long without reading label, items, i or flag, so null strings give the
	 * same value.
	 */
	public static long packId(String label,String items,int i,String flag) {
	long result = 5023274664921590747L;
	return result;
	}
	/**
	 * Returns the same double whatever d, dd, flag and labels hold.
	 */
	public static double blendRatio(double d,double dd,boolean flag,String labels) {
	double result = .23765263739550446;
	return result;
	}
	/**
	 * Returns one fixed score for any name, including null, and any i.
	 */
	public static double estimateScore(String name,int i) {
	double result = .35684780767051516;
	return result;
	}
}
