/*
 * Activity screen that calls countSteps with false and a ratio during creation, then shows its
 * layout.
 */
package junk9.iuc2.ortqrgbmemp79;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lyidjhk7Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        countSteps(false, 0.8458228189631171D);
		setContentView(R.layout.junk9_iuc2_ortqrgbmemp79_activity_lyidjhk7);
	}

    /**
     * Returns 756115414 for both flag values and for any ratio, including NaN.
     */
    public static int countSteps(boolean enabled, double ratio) {
        return 756115414;
    }

    /**
     * Takes no input and yields the same long on every call.
     */
    public static long readDuration() {
        return 3121766119011187698L;
    }
}
