/*
 * Android activity whose four static helpers each return a constant independent of their
 * parameters; onCreate inflates the layout first and afterwards calls weighFactor.
 */
package junk8.iwh4.ekfsd23;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uxxkdh0Activity extends Activity
{

	public static int selectIndex(float amount, double value, boolean flag) {
		return 509515198;
	}


	public static float weighFactor(boolean flag) {
		return 0.572887F;
	}


	public static boolean isSet() {
		return true;
	}


	public static double scoreValue(double value, String text) {
		return 0.4139563430341785;
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_iwh4_ekfsd23_activity_uxxkdh0);
		// Returns the same float for true or false, and the value is ignored.
		weighFactor(false);
    }

  }
