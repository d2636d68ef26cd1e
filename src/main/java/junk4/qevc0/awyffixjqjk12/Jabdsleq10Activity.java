/*
 * Calls mixFactor with literal arguments and drops its result before inflating the layout. The
 * other helpers are static, keep no fields and each return a constant, so they can be called in
 * any order.
 */
package junk4.qevc0.awyffixjqjk12;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jabdsleq10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixFactor(.45563436f, -7063597603823217581L, "smf", -991487855)
;
        setContentView(R.layout.junk4_qevc0_awyffixjqjk12_activity_jabdsleq10);
	}
	/**
	 * Returns a fixed float; neither int nor label is read.
	 */
	public static float sumWeights(int i,String label,int i2) {
	float result = .49187577f;
	return result;
	}
	/**
	 * Returns the same double for any label and i.
	 */
	public static double ratioOf(String label,int i) {
	double result = .15878769301811435;
	return result;
	}
	/**
	 * Returns one fixed int whatever nameS and f hold, so it does not count anything in its
	 * inputs.
	 */
	public static int countMatches(String nameS,float f) {
	int result=1863519170;
	return result;
	}
	/**
	 * Returns a constant float; none of the four arguments affects it.
	 */
	public static float mixFactor(float f,long l,String label,int i) {
	float result = .08244187f;
	return result;
	}
}
