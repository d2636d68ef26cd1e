/*
 * Android activity with four stateless static helpers: three return constants and applyDelta has
 * an empty body; onCreate calls pickStamp and then sets its layout.
 */
package junk8.iwh4.ekfsd23;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ugbjgsd1Activity extends Activity
{

	public static long sumMetric(double value, String text, double otherValue) {
		return 5026780051188478406L;
	}


	public static boolean testFlag(int number, boolean flag) {
		return false;
	}


	/**
	 * Empty body: calling it changes nothing.
	 */
	public static void applyDelta(long time, int number, int otherNumber) {
		
	}


	public static long pickStamp(int number, boolean flag, int otherNumber, boolean otherFlag) {
		return -5190947506239765581L;
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The returned long is dropped.
        pickStamp(918511844, false, 1153564045, false);
		setContentView(R.layout.junk8_iwh4_ekfsd23_activity_ugbjgsd1);
    }

  }
