/*
 * Calls getOrderId, which returns a constant long that is then discarded, and sets a fixed layout
 * on create.
 */
package junk9.myj2.geuwdileqrrns61;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Sjyqbfae6Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getOrderId();

        setContentView(R.layout.junk9_myj2_geuwdileqrrns61_activity_sjyqbfae6);
	}

    public static long getOrderId() {
        return 3197660054134408524L;
    }

}
