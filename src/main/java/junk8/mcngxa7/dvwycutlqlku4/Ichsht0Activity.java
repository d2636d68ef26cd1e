/*
 * Android activity whose three static helpers hold no state: isKnown and compareLevels always
 * return true and pulse does nothing; onCreate calls isKnown, then sets the layout.
 */
package junk8.mcngxa7.dvwycutlqlku4;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ichsht0Activity extends Activity
{

	public static boolean isKnown(String text) {
		return true;
	}


	public static void pulse(float amount, boolean flag) {
		
	}


	public static boolean compareLevels(float amount, int number, float otherAmount) {
		return true;
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
		isKnown("oxshs");
		setContentView(R.layout.junk8_mcngxa7_dvwycutlqlku4_activity_ichsht0);
    }

  }
