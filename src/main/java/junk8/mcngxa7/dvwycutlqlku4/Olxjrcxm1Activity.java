/*
 * Android activity whose onCreate calls applyOffset, an empty static method, and then sets the
 * layout; doubleRate returns a constant for any input.
 */
package junk8.mcngxa7.dvwycutlqlku4;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Olxjrcxm1Activity extends Activity
{

	public static double doubleRate(double value) {
		return 0.6684069632033748;
	}


	public static void applyOffset(float amount) {
		
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        applyOffset(0.111492515F);
		setContentView(R.layout.junk8_mcngxa7_dvwycutlqlku4_activity_olxjrcxm1);
    }

  }
