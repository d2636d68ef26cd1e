/*
 * Shows one layout on creation. The static helpers ignore every argument and return fixed results,
 * so callers get the same answer for any input, null strings included.
 */
package junk2.qumc8.wgivnwlfil102;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gwikcc5Activity extends Activity {

	public static float readThreshold() {
		float scale0 = 0.06994355F;

        return scale0;
    }

    /**
     * Answers false whatever token is passed, null included, so no caller ever sees a match.
     */
    public static boolean checkToken(String text0, int bit0, long bit1, float scale0) {
        return false;
    }

	public static long hashKey(boolean flag0, boolean flag1, int bit0, String text0) {
		long bit1 = 5128722551241541314L;

        return bit1;
    }

    public static String formatTitle(long bit0, boolean flag0, double scale0) {
        return "bcssglhtn";
    }

	public static String loadLabel(float scale0, int bit0) {
		String text0 = "rxslwavhvf";

        return text0;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkToken("xsfsb", 917520145, -8514405005559779958L, 0.3531074F);
		setContentView(R.layout.junk2_qumc8_wgivnwlfil102_activity_gwikcc5);
	}

}
