/*
 * Activity screen that calls labelFor with a fixed string before it inflates its layout. Both
 * helpers are stateless.
 */
package junk9.ldwv7.jfoxsbwjyfmvk34;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Osaexcd1Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        labelFor("jtecrcw");
		setContentView(R.layout.junk9_ldwv7_jfoxsbwjyfmvk34_activity_osaexcd1);
	}

    /**
     * Returns false for every combination of the two flags and for any text.
     */
    public static boolean isValidEntry(boolean enabled, boolean otherEnabled, String text) {
        return false;
    }

    public static String labelFor(String text) {
        return "myirgevjfc";
    }
}
