/*
 * Calls getThreshold and drops its constant result before showing the layout; getBias returns a
 * fixed float and refresh does nothing, so no call here changes state.
 */
package junk5.dx3.ducjl71;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vndqewi3Activity extends Activity {
    /**
     * Potential is not read, so any input, NaN included, returns the same double.
     */
    public static double getThreshold(boolean name, boolean state, double potential) {
        double dub = 0.5394511792185607d;
        return dub;
    }

    public static float getBias() {
        return 0.4550972f;
    }

    public static void refresh(boolean name, boolean timeout, float number) {
        //do nothing
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold(true, false, 0.5308024970958379);
		setContentView(R.layout.junk5_dx3_ducjl71_activity_vndqewi3);
    }
}
