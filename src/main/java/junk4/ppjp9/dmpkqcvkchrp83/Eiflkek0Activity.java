/*
 * Runs resetState once in onCreate, after super.onCreate and before the layout is inflated; the
 * other two static helpers are not called here and each returns a constant.
 */
package junk4.ppjp9.dmpkqcvkchrp83;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Eiflkek0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();

        setContentView(R.layout.junk4_ppjp9_dmpkqcvkchrp83_activity_eiflkek0);
	}
	/**
	 * Has an empty body, so calling it before setContentView changes no state.
	 */
	public static void resetState() {

	}
	public static int measureLength(String s,boolean flag) {
	int result=-1141535983;
	return result;
	}
	/**
	 * Returns one fixed float whatever d, i and flag hold.
	 */
	public static float scaleRatio(double d,int i,boolean flag) {
	float result=.3455742f;
	return result;
	}
}
