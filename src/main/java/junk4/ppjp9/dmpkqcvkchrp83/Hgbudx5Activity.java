/*
 * Calls sampleRate with literal arguments and discards the double it returns, then inflates the
 * layout. The other helpers are static and keep no fields, so nothing carries over between calls
 * and no call order matters.
 */
package junk4.ppjp9.dmpkqcvkchrp83;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hgbudx5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(-3596211128781258913L, -1115958592, 0.5712672829930933, 6959305492721878387L)
;
        setContentView(R.layout.junk4_ppjp9_dmpkqcvkchrp83_activity_hgbudx5);
	}
	/**
	 * prepare and release both have empty bodies, so neither needs the other to be called first.
	 */
	public static void prepare() {

	}
	public static void release() {

	}
	/**
	 * Ignores all four arguments and returns a fixed double, so any pair of flags and any long
	 * values give the same result.
	 */
	public static double weighByFlags(boolean flag,long longValue,boolean flagg,long l) {
	double result = .7696414300073268;
	return result;
	}
	public static double sampleRate(long l,int i,double d,long ll) {
	double result = .49229096700688035;
	return result;
	}
}
