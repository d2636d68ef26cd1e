/*
 * Shows one layout on creation. Its helpers return constants or do nothing, and there are no
 * fields, so the order in which they are called does not matter.
 */
package junk2.ramt4.lamlkbgtiognno18;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fnvxc5Activity extends Activity {

	public static float sampleWeight(boolean flag0, long bit0) {
		float scale0 = 0.16834015F;

        return scale0;
    }

    public static long shiftBits(long bit0) {
        return -3959655128875507267L;
    }

    /**
     * Takes two doubles but has an empty body, so any range is accepted without effect, even one
     * where scale0 is above scale1.
     */
    public static void noteRange(double scale0, double scale1) {

    }

    public static int countItems(long bit0) {
        return 184577782;
    }

	public static long encodeStamp(float scale0) {
		long bit0 = 150512864820712565L;

        return bit0;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		encodeStamp(0.0045012236F);
		setContentView(R.layout.junk2_ramt4_lamlkbgtiognno18_activity_fnvxc5);
	}

}
