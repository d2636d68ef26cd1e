/*
 * Sets a fixed layout on create and calls nothing else; the static sort helpers return constants,
 * with isAscending true and isStable false, independent of any column or precision.
 */
package junk9.neag1.drbjbfbcoose19;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yqufrbwlf7Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_neag1_drbjbfbcoose19_activity_yqufrbwlf7);
	}

    public static double getSortKey(String column) {
        return 0.3251397459894345;
    }

    public static boolean isStable() {
        return false;
    }

    public static float getSortWeight(int precision) {
        return 0.41639954F;
    }

    public static boolean isAscending() {
        return true;
    }

}
