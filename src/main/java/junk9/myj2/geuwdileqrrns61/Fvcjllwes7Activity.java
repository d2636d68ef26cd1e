/*
 * Displays a fixed layout on create and does nothing else; the two static getters return constant
 * ints, and getMinItems gives the smaller of the two.
 */
package junk9.myj2.geuwdileqrrns61;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fvcjllwes7Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_myj2_geuwdileqrrns61_activity_fvcjllwes7);
	}

    public static int getMinItems() {
        return 1632809250;
    }

    public static int getMaxItems() {
        return 1787930138;
    }

}
