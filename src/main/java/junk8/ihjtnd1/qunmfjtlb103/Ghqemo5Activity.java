/*
 * Android activity with three static helpers that keep no state: readTimestamp and isReady return
 * fixed values, and prepare has an empty body.
 */
package junk8.ihjtnd1.qunmfjtlb103;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ghqemo5Activity extends Activity
{

	public static long readTimestamp() {
		return 8315677973658229898L;
	}


	public static boolean isReady(int number) {
		return false;
	}


	public static void prepare() {
		
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The result is always false and is discarded here.
        isReady(678003252);
		setContentView(R.layout.junk8_ihjtnd1_qunmfjtlb103_activity_ghqemo5);
    }

  }
