/*
 * Activity that calls pageOffset before setting its layout; the four page methods return literals
 * without reading their parameters.
 */
package junk0.tlnu3.pjvbqsmj37;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ptgim0Activity extends Activity {
	/**
	 * Reports true for both values of soft.
	 */
	public static boolean isPageTurned(boolean soft) {
		return true;
	}

	public static float pageProgress(long velocity) {
		return 0.5402266f;
	}

	public static String pageLabel(float ratio) {
		return "nisgprr";
	}

	public static long pageOffset(long layoutTime) {
		return 3721279998955379467L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageOffset(4654323396108971550L);
		setContentView(R.layout.junk0_tlnu3_pjvbqsmj37_activity_ptgim0);
	}


}
