/*
 * Calls logEvent, which has an empty body, before setting a fixed layout on create; the other
 * static helpers ignore their arguments and each returns one constant, so calling order does not
 * matter.
 */
package junk9.myj2.geuwdileqrrns61;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gxorwwu8Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        logEvent(0.18927623075513433, 5865832476262653240L);

        setContentView(R.layout.junk9_myj2_geuwdileqrrns61_activity_gxorwwu8);
	}

    public static boolean isMatch(boolean first, long id, String keyword, long count) {
        return false;
    }

    public static void logEvent(double duration, long tag) {
    }

    /**
     * Gives the same double for any base, boost, decay or noise.
     */
    public static double computeScore(int base, float boost, float decay, float noise) {
        return 0.015760649562393647;
    }

    public static float getWeight(boolean debug) {
        return 0.8958926F;
    }

    public static boolean isReady() {
        return false;
    }

}
