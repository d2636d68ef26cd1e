/*
 * Android activity that calls rankScore, whose int result is the same for any flags or numbers,
 * discards it, and then inflates its layout.
 */
package junk8.mcngxa7.dvwycutlqlku4;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lqsaojm4Activity extends Activity
{

	public static int rankScore(boolean flag, boolean otherFlag, double value, float amount) {
		return -1505249169;
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        rankScore(false, false, 0.3104477352335351, 0.398533F);
		setContentView(R.layout.junk8_mcngxa7_dvwycutlqlku4_activity_lqsaojm4);
    }

  }
