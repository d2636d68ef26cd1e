/*
 * Activity screen that gets a fixed mode string from describeMode before setting its layout.
 */
package junk9.iuc2.ortqrgbmemp79;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Nbvwce10Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        describeMode();
		setContentView(R.layout.junk9_iuc2_ortqrgbmemp79_activity_nbvwce10);
	}

    /**
     * Reads no state, so every call returns an equal string.
     */
    public static String describeMode() {
        return "afbvnps";
    }
}
