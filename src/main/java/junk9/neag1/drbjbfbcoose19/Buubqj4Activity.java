/*
 * Sets a fixed layout on create; isSaved is not called here and returns true for any format,
 * quality and timeout.
 */
package junk9.neag1.drbjbfbcoose19;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Buubqj4Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_neag1_drbjbfbcoose19_activity_buubqj4);
	}

    public static boolean isSaved(String format, long quality, int timeout) {
        return true;
    }

}
