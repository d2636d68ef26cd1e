/*
 * Calls getTip, which returns one fixed string for any exponent and key, then sets a fixed layout
 * when created.
 */
package junk9.myj2.geuwdileqrrns61;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vasudgj5Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getTip(0.5185064F, "wwxnyw");

        setContentView(R.layout.junk9_myj2_geuwdileqrrns61_activity_vasudgj5);
	}

    public static String getTip(float exp, String key) {
        return "boldj";
    }

}
