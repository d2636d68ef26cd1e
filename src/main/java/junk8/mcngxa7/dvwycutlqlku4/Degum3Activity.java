/*
 * Android activity with two static helpers returning constants; onCreate calls deriveStamp, drops
 * its long, and inflates the layout.
 */
package junk8.mcngxa7.dvwycutlqlku4;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Degum3Activity extends Activity
{

	/**
	 * The three parameters are not read, so the result is the same on every call.
	 */
	public static double deriveRatio(float amount, double value, boolean flag) {
		return 0.06947498783510364;
	}


	public static long deriveStamp(double value, double otherValue, boolean flag) {
		return -1148541248813644552L;
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        deriveStamp(0.039462154284303996, 0.541434799485297, false);
		setContentView(R.layout.junk8_mcngxa7_dvwycutlqlku4_activity_degum3);
    }

  }
