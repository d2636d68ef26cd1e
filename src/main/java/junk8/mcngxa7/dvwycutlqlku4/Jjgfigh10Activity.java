/*
 * Android activity with three static helpers; stampEntry returns a fixed long, while tickAll and
 * reset have empty bodies and touch no state, so the order of calls does not matter.
 */
package junk8.mcngxa7.dvwycutlqlku4;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jjgfigh10Activity extends Activity
{

	public static long stampEntry(String text, boolean flag) {
		return -7141056671173177698L;
	}


	public static void tickAll(boolean flag, int number, int otherNumber) {
		
	}


	public static void reset() {
		
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        stampEntry("nlxba", true);
		setContentView(R.layout.junk8_mcngxa7_dvwycutlqlku4_activity_jjgfigh10);
    }

  }
