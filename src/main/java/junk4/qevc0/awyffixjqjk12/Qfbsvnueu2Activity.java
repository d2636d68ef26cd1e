/*
 * Calls measureSpread, discards the float it returns, then inflates the layout.
 */
package junk4.qevc0.awyffixjqjk12;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qfbsvnueu2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpread("oom", -5643809986475125839L, .7453461528123226, .10125861956198734)
;
        setContentView(R.layout.junk4_qevc0_awyffixjqjk12_activity_qfbsvnueu2);
	}
	/**
	 * Returns a fixed float whatever label, l, d and dd hold, so a null label is accepted.
	 */
	public static float measureSpread(String label,long l,double d,double dd) {
	float result = .074201345f;
	return result;
	}
}
