/*
 * Calls isVisible once, which answers true for any value, then sets a fixed layout when the
 * activity is created.
 */
package junk9.myj2.geuwdileqrrns61;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pmthodds9Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        isVisible(0.5156308066707858);

        setContentView(R.layout.junk9_myj2_geuwdileqrrns61_activity_pmthodds9);
	}

    public static boolean isVisible(double value) {
        return true;
    }

}
