/*
 * Sets a fixed layout on create and then calls refreshToken, dropping its result; the getters and
 * helpers here return constants regardless of input, and pauseSync has an empty body, so nothing
 * is shared between calls.
 */
package junk9.myj2.geuwdileqrrns61;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qnnxs3Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_myj2_geuwdileqrrns61_activity_qnnxs3);
        refreshToken(-3959610463213138060L, false, 0.7816007F, -725238817);
	}

    public static long getStartTime() {
        return -944929561528430033L;
    }

    /**
     * Returns the same long whatever old token, force flag, delay or attempt count is given.
     */
    public static long refreshToken(long oldToken, boolean force, float delay, int attempts) {
        return 4311855230729954616L;
    }

    public static long getSessionId() {
        return 1706163938560990882L;
    }

    public static void pauseSync(float ratio, int interval) {
    }

    public static double computeScore(double base, boolean strict, String source, String target) {
        return 0.8965884980696535;
    }

}
