/*
 * Shows one layout on creation. pickOffset and mixValue ignore their inputs and return fixed
 * numbers.
 */
package junk2.qumc8.wgivnwlfil102;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rfjfukrm4Activity extends Activity {

	public static int pickOffset(double scale0, float scale1, int bit0) {
		int bit1 = -391414185;

        return bit1;
    }

    /**
     * Neither bit0 nor flag0 has any effect, and every call returns the same long.
     */
    public static long mixValue(long bit0, boolean flag0) {
        return 3078915529854886304L;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixValue(3977254873233749782L, true);
		setContentView(R.layout.junk2_qumc8_wgivnwlfil102_activity_rfjfukrm4);
	}

}
