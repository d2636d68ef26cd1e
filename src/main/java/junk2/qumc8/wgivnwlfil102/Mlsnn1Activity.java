/*
 * Shows one layout on creation. The helpers return constants that do not depend on their
 * arguments, so isValid reports false for every double, NaN included.
 */
package junk2.qumc8.wgivnwlfil102;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mlsnn1Activity extends Activity {

	public static boolean isValid(double scale0) {
		boolean flag0 = false;

        return flag0;
    }

    public static String buildMessage(float scale0, float scale1, long bit0) {
        return "tkvkrunmn";
    }

	/**
	 * Both flags and bit0 are ignored, and every call yields the same positive int.
	 */
	public static int selectCode(boolean flag0, long bit0, boolean flag1) {
		int bit1 = 1798211390;

        return bit1;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectCode(true, 2991561936970640630L, true);
		setContentView(R.layout.junk2_qumc8_wgivnwlfil102_activity_mlsnn1);
	}

}
