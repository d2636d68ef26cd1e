/*
 * Shows one layout on creation. countRetries returns a negative count, and the two void helpers
 * have empty bodies, so nothing is sent or synced.
 */
package junk2.ramt4.lamlkbgtiognno18;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yvmqm2Activity extends Activity {

	public static int countRetries() {
		int bit0 = -369609702;

        return bit0;
    }

    public static void sendReport(String text0, int bit0, long bit1, boolean flag0) {

    }

    public static void syncState(long bit0, boolean flag0, double scale0, float scale1) {

    }

	/**
	 * Gives the same negative hash for every name, so it cannot tell different strings apart.
	 */
	public static int hashName(String text0) {
		int bit0 = -1571236855;

        return bit0;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countRetries();
		setContentView(R.layout.junk2_ramt4_lamlkbgtiognno18_activity_yvmqm2);
	}

}
