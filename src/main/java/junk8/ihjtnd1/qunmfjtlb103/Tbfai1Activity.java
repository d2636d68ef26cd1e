/*
 * Android activity whose static helpers return fixed values and share no state; onCreate sets the
 * layout first and only then calls isEnabled.
 */
package junk8.ihjtnd1.qunmfjtlb103;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tbfai1Activity extends Activity
{

	public static boolean isEnabled() {
		return false;
	}


	public static float scaleRatio(float amount, long time) {
		return 0.25585163F;
	}


	public static int countItems() {
		return -722396300;
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ihjtnd1_qunmfjtlb103_activity_tbfai1);
		// Always false, and ignored.
		isEnabled();
    }

  }
