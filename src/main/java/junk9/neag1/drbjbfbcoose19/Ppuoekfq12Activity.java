/*
 * Calls getElapsed with fixed arguments and drops the float it returns, then sets a fixed layout
 * on create; getTickCount likewise returns a constant int for any input.
 */
package junk9.neag1.drbjbfbcoose19;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ppuoekfq12Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getElapsed(1629271401, 5058870431805843080L, 0.036057912683220006);

        setContentView(R.layout.junk9_neag1_drbjbfbcoose19_activity_ppuoekfq12);
	}

    public static float getElapsed(int duration, long overhead, double start) {
        return 0.55661684F;
    }

    public static int getTickCount(double delta, int duration, long timestamp) {
        return 2074334122;
    }

}
