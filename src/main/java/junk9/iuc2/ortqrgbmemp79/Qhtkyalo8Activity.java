/*
 * Activity screen that calls isVisibleAt with a fixed factor while being created, then inflates
 * its layout. Its helpers hold no state and return constants.
 */
package junk9.iuc2.ortqrgbmemp79;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qhtkyalo8Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // This call yields true for 0.5350987, as it does for any other factor.
        isVisibleAt(0.5350987F);
		setContentView(R.layout.junk9_iuc2_ortqrgbmemp79_activity_qhtkyalo8);
	}

    public static void applyStyle(boolean enabled, float factor, int count) {
    }

    public static double sampleLevel() {
        return 0.09299701484318867D;
    }

    public static boolean isVisibleAt(float factor) {
        return true;
    }

    /**
     * Returns false for every flag and factor.
     */
    public static boolean shouldHide(boolean enabled, float factor) {
        return false;
    }
}
