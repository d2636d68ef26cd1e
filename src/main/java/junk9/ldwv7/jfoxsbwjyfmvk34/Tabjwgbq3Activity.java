/*
 * Activity screen that calls applyOffset with two longs during creation and then shows its layout.
 * Neither helper keeps state.
 */
package junk9.ldwv7.jfoxsbwjyfmvk34;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tabjwgbq3Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        applyOffset(1065345190197941291L, -2981259980737945678L);
		setContentView(R.layout.junk9_ldwv7_jfoxsbwjyfmvk34_activity_tabjwgbq3);
	}

    /**
     * Returns 0.6626445733293741 for true and false alike.
     */
    public static double computeWeight(boolean enabled) {
        return 0.6626445733293741D;
    }

    public static void applyOffset(long amount, long otherAmount) {
    }
}
