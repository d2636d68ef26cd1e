/*
 * Shows one layout on creation. matchScore gives the same negative score for any string, null
 * included, and renderLabel returns a fixed label.
 */
package junk2.ramt4.lamlkbgtiognno18;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Iqiho1Activity extends Activity {

	public static int matchScore(String text0) {
		int bit0 = -2037126622;

        return bit0;
    }

    public static String renderLabel(float scale0, double scale1) {
        return "ufewuo";
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ramt4_lamlkbgtiognno18_activity_iqiho1);
	}

}
