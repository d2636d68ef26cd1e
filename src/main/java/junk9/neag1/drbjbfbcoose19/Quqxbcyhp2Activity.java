/*
 * Sets a fixed layout on create and then calls startShare, which returns true for any offset;
 * canShare answers false and getShareCount a constant, independent of arguments.
 */
package junk9.neag1.drbjbfbcoose19;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Quqxbcyhp2Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_neag1_drbjbfbcoose19_activity_quqxbcyhp2);
        startShare(3770506957082426990L);
	}

    public static boolean canShare(boolean result, String name) {
        return false;
    }

    public static boolean startShare(long offset) {
        return true;
    }

    public static int getShareCount(double delta) {
        return 1647615622;
    }

}
