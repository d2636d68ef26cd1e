/*
 * Shows one layout on creation, then calls recordMark with a fixed stamp and text. Every helper
 * either returns a literal or has an empty body.
 */
package junk2.ramt4.lamlkbgtiognno18;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Olbncue3Activity extends Activity {

    public static float readFactor(boolean flag0, int bit0, float scale0) {
        return 0.2172842F;
    }

    public static double measureWeight(String text0, int bit0) {
        return 0.9388897280429018;
    }

    public static long pickTimestamp(double scale0, int bit0, boolean flag0, boolean flag1) {
        return 8003555447876221492L;
    }

    /**
     * The body is empty, so the mark passed after setContentView is not stored anywhere and does
     * not affect the screen.
     */
    public static void recordMark(long bit0, String text0) {

    }

	public static void logEvent(String text0, boolean flag0, double scale0) {

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ramt4_lamlkbgtiognno18_activity_olbncue3);
		recordMark(-5006083005793234371L, "jlkfmfnqme");
	}

}
