/*
 * Android activity offering five static helpers that ignore their inputs and return constants,
 * with acceptPair always true and exceedsLimit always false; onCreate calls matchCount once,
 * discards the int, and inflates its layout.
 */
package junk8.mcngxa7.dvwycutlqlku4;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gmfhgovt9Activity extends Activity
{

	public static boolean acceptPair(boolean flag, boolean otherFlag, long time) {
		return true;
	}


	public static long sumTotal(boolean flag, double value, double otherValue, String text) {
		return -4123312001242280734L;
	}


	public static boolean exceedsLimit(double value, float amount, int number) {
		return false;
	}


	/**
	 * Neither string is examined, so null inputs do not raise an exception here.
	 */
	public static int matchCount(String text, double value, int number, String otherText) {
		return -1405941733;
	}


	public static int countAll() {
		return -372221426;
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        matchCount("qsonis", 0.13273291427256917, 729364778, "oip");
		setContentView(R.layout.junk8_mcngxa7_dvwycutlqlku4_activity_gmfhgovt9);
    }

  }
