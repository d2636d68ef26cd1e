/*
 * Shows one layout on creation after calling estimateLevel. estimateLevel returns a fixed double
 * independent of all four arguments.
 */
package junk2.ramt4.lamlkbgtiognno18;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vuqqa7Activity extends Activity {

	public static double estimateLevel(float scale0, boolean flag0, int bit0, double scale1) {
		double scale2 = 0.6298620439272943;

        return scale2;
    }

    /**
     * Returns the same caption regardless of the two longs and text0, which may be null.
     */
    public static String buildCaption(long bit0, long bit1, String text0) {
        return "vdiwglefbr";
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateLevel(0.4774214F, false, 1063647247, 0.16250842798275034D);
		setContentView(R.layout.junk2_ramt4_lamlkbgtiognno18_activity_vuqqa7);
	}

}
