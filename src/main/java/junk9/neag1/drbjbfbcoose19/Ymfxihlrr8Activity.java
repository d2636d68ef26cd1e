/*
 * Calls formatNumber, which returns one fixed string whatever locale and value it is given, then
 * sets a fixed layout on create.
 */
package junk9.neag1.drbjbfbcoose19;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ymfxihlrr8Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        formatNumber("fvnyrxa", 0.4975120984985494);

        setContentView(R.layout.junk9_neag1_drbjbfbcoose19_activity_ymfxihlrr8);
	}

    public static String formatNumber(String locale, double value) {
        return "ntdl";
    }

}
