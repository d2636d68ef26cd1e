/*
 * Android activity holding three stateless static helpers, each returning one constant no matter
 * what is passed in; onCreate calls buildLabel before setting its layout.
 */
package junk8.ihjtnd1.qunmfjtlb103;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lesgjlw2Activity extends Activity
{

	public static long readCounter() {
		return 2348036826847043214L;
	}


	public static String buildLabel(boolean flag, double value, boolean otherFlag, float amount) {
		return "bcxhatcsy";
	}


	public static int findIndex(String text, int number) {
		return -1988324959;
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The returned label is not kept, so inflating the layout goes the same either way.
        buildLabel(true, 0.07925740740287768, true, 0.24323446F);
		setContentView(R.layout.junk8_ihjtnd1_qunmfjtlb103_activity_lesgjlw2);
    }

  }
