/*
 * Shows one layout on creation. isDarkMode always answers true and tintLevel returns a fixed
 * level, so no theme choice depends on input.
 */
package junk2.ramt4.lamlkbgtiognno18;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xfqybt0Activity extends Activity {

	public static double tintLevel(double scale0, boolean flag0) {
		double scale1 = 0.6756281076954379;

        return scale1;
    }

    /**
     * The body is empty, so neither flag0 nor bit0 changes anything.
     */
    public static void applyMode(boolean flag0, long bit0) {

    }

	public static boolean isDarkMode() {
		boolean flag0 = true;

        return flag0;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isDarkMode();
		setContentView(R.layout.junk2_ramt4_lamlkbgtiognno18_activity_xfqybt0);
	}

}
