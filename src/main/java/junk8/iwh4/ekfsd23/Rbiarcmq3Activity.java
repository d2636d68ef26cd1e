/*
 * Android activity grouping five static helpers that return float or double constants, none
 * reading its arguments or any shared state; onCreate calls adjustGain once before inflating its
 * layout.
 */
package junk8.iwh4.ekfsd23;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rbiarcmq3Activity extends Activity
{

	public static float measureWeight(long time, String text, long otherTime) {
		return 0.5673931F;
	}


	public static float measureSpan(String text, long time, int number, int otherNumber) {
		return 0.7323696F;
	}


	public static double readRatio() {
		return 0.5924497836148253;
	}


	public static float adjustGain(float amount) {
		return 0.40107113F;
	}


	public static float blendLevel(int number, float amount, float otherAmount, double value) {
		return 0.13873994F;
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The float returned here is discarded, so this call has no effect on what is displayed.
        adjustGain(0.41662824F);
		setContentView(R.layout.junk8_iwh4_ekfsd23_activity_rbiarcmq3);
    }

  }
