/*
 * Calls getAccentColor and drops the long it returns, then sets a fixed layout on create;
 * isNightMode and isDefaultTheme both answer true for any input, and applyTheme has an empty body.
 */
package junk9.neag1.drbjbfbcoose19;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wijxh0Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getAccentColor(1814366711);

        setContentView(R.layout.junk9_neag1_drbjbfbcoose19_activity_wijxh0);
	}

    public static long getAccentColor(int index) {
        return -4850397627908461893L;
    }

    /**
     * Ignores all three times, so their order is never checked.
     */
    public static boolean isNightMode(long startTime, double durationHours, long sunriseTime) {
        return true;
    }

    public static boolean isDefaultTheme() {
        return true;
    }

    public static void applyTheme(boolean isDark, float primary, float secondary, String name) {
    }

}
