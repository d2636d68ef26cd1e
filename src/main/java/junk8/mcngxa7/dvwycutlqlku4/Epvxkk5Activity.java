/*
 * Android activity with five static helpers that keep no state and return fixed values: a
 * normalized float, a score, two booleans that are always true, and a long. onCreate calls
 * estimateScore before showing its layout.
 */
package junk8.mcngxa7.dvwycutlqlku4;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Epvxkk5Activity extends Activity
{

	public static float normalizeValue(float amount) {
		return 0.84231246F;
	}


	public static float estimateScore(double value, String text, boolean flag, String otherText) {
		return 0.22982252F;
	}


	public static boolean checkRange(int number, float amount, boolean flag) {
		return true;
	}


	public static boolean isValid(double value, long time) {
		return true;
	}


	public static long mixSeed(long time, float amount, boolean flag, int number) {
		return -5699744248255438396L;
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The score is not kept.
        estimateScore(0.9093021843194725, "nsq", false, "vku");
		setContentView(R.layout.junk8_mcngxa7_dvwycutlqlku4_activity_epvxkk5);
    }

  }
