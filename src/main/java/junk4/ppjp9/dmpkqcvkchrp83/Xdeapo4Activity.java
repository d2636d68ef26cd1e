/*
 * Only inflates its layout in onCreate; neither static helper is called from there.
 */
package junk4.ppjp9.dmpkqcvkchrp83;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xdeapo4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ppjp9_dmpkqcvkchrp83_activity_xdeapo4);
	}
	/**
	 * Empty body, so all three arguments are accepted and dropped.
	 */
	public static void applyOptions(long longValue,boolean flag,boolean flagg) {

	}
	/**
	 * Returns the same int for every key, including null, since key is never read.
	 */
	public static int hashKey(String key,boolean flag) {
	int result=-212585988;
	return result;
	}
}
