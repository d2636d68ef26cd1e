/*
 * Calls scoreFor with literal arguments and drops its int result before setting the layout. flush,
 * setLevel and halt are not called from onCreate.
 */
package junk4.qevc0.awyffixjqjk12;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Okuni1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor("vrwg", .69774806f, 5906563379821831379L, -3664163224586265449L)
;
        setContentView(R.layout.junk4_qevc0_awyffixjqjk12_activity_okuni1);
	}
	/**
	 * Returns a constant int; none of the four arguments is read.
	 */
	public static int scoreFor(String label,float f,long l,long ll) {
	int result=-1456259838;
	return result;
	}
	/**
	 * flush, setLevel and halt have empty bodies and share no state, so they can run in any order.
	 */
	public static void flush() {

	}
	public static void setLevel(int level) {

	}
	public static void halt() {

	}
}
