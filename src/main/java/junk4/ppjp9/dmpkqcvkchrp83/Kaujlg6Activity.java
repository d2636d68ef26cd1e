/*
 * Calls mixValues with literal arguments and drops its result before setting the layout;
 * formatLabel and describeLevel are not called from onCreate. Every helper returns a fixed value.
 */
package junk4.ppjp9.dmpkqcvkchrp83;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Kaujlg6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(.9755251436288636, "mlbnektb", 944696010366182836L, "vtxa")
;
        setContentView(R.layout.junk4_ppjp9_dmpkqcvkchrp83_activity_kaujlg6);
	}
	/**
	 * Returns a constant double; none of the four arguments is read, so null strings and any
	 * numbers give the same value.
	 */
	public static double mixValues(double d,String first,long l,String second) {
	double result = .7119500782309865;
	return result;
	}
	/**
	 * Returns the same short string regardless of d or label; describeLevel below likewise returns
	 * one fixed string for any d.
	 */
	public static String formatLabel(double d,String label) {
	String result="vei";
	return result;
	}
	public static String describeLevel(double d) {
	String result="eacnlrbl";
	return result;
	}
}
