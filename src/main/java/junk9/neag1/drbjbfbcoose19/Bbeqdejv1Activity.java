/*
 * Calls isExpired, which returns true for any time and offset, before setting a fixed layout on
 * create; the remaining static helpers return constants or, for showIntro, do nothing.
 */
package junk9.neag1.drbjbfbcoose19;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bbeqdejv1Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        isExpired(-1840498955281709601L, -1298585343);

        setContentView(R.layout.junk9_neag1_drbjbfbcoose19_activity_bbeqdejv1);
	}

    public static boolean isExpired(long time, int offset) {
        return true;
    }

    public static float getScale() {
        return 0.17407829F;
    }

    public static void showIntro() {
    }

    /**
     * Ignores name, so a null name is accepted.
     */
    public static String normalizeName(String name) {
        return "spgkblu";
    }

}
