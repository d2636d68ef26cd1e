/*
 * Android activity with five static helpers that either return constants or, in the case of
 * warmUp, do nothing; no state is shared, so warmUp need not run before the others.
 */
package junk8.mcngxa7.dvwycutlqlku4;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uibgpxa11Activity extends Activity
{

	public static boolean isPositive(int number, long time, long otherTime) {
		return true;
	}


	public static double weighValue(float amount, long time, int number) {
		return 0.3078298882403703;
	}


	public static double sampleRate(int number) {
		return 0.6241772667903731;
	}


	public static double calcDelta(long time, int number) {
		return 0.7084243364672332;
	}


	public static void warmUp() {
		
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_mcngxa7_dvwycutlqlku4_activity_uibgpxa11);
		// Called after the layout is set; the double it returns is ignored.
		calcDelta(-1182926358199370702L, -972145978);
    }

  }
