/*
 * Calls logUsage, whose body is empty, then sets a fixed layout on create; getVersionNumber
 * returns a constant double and no state is kept.
 */
package junk9.myj2.geuwdileqrrns61;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yqukbou11Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        logUsage(0.95805925F, 0.14949632F, 461323171691261791L);

        setContentView(R.layout.junk9_myj2_geuwdileqrrns61_activity_yqukbou11);
	}

    public static void logUsage(float cpu, float mem, long time) {
    }

    public static double getVersionNumber() {
        return 0.04005638444154702;
    }

}
