/*
 * Android activity with three static helpers that return constants and ignore every parameter;
 * onCreate calls composeTag, discards its string, then inflates the layout.
 */
package junk8.ihjtnd1.qunmfjtlb103;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vbhytj0Activity extends Activity
{

	public static double readRate() {
		return 0.8308279827007684;
	}


	public static String formatStamp(long time) {
		return "dtg";
	}


	/**
	 * None of the four arguments affects the result.
	 */
	public static String composeTag(int number, float amount, String text, int otherNumber) {
		return "nmltt";
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        composeTag(-1279829949, 0.83844966F, "kmfpjmsxk", -997007046);
		setContentView(R.layout.junk8_ihjtnd1_qunmfjtlb103_activity_vbhytj0);
    }

  }
