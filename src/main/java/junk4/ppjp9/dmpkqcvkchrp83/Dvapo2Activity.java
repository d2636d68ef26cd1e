/*
 * Shows a fixed layout when the activity is created, after calling computeCode and discarding the
 * int it returns.
 */
package junk4.ppjp9.dmpkqcvkchrp83;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dvapo2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ppjp9_dmpkqcvkchrp83_activity_dvapo2);
        computeCode(-1761675294, 5999237392005527638L, "qlaxkbtn")
;
	}
	/**
	 * Returns the same constant for every argument, so flag, points and name have no effect, and a
	 * null name is accepted because it is never read.
	 */
	public static int computeCode(int flag,long points,String name) {
	int result=-1424675915;
	return result;
	}
}
