/*
 * Android activity that calls computeRatio, a static helper returning a constant double regardless
 * of its flags and input, then sets its layout; the ratio is not stored.
 */
package junk8.mcngxa7.dvwycutlqlku4;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ckevoas7Activity extends Activity
{

	public static double computeRatio(boolean flag, double value, boolean otherFlag) {
		return 0.6536145892717189;
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeRatio(true, 0.2795685033389468, true);
		setContentView(R.layout.junk8_mcngxa7_dvwycutlqlku4_activity_ckevoas7);
    }

  }
