/*
 * Activity that sets its layout and then calls thumbnailId, which returns one fixed long whatever
 * the resolution flag or scale.
 */
package junk0.tlnu3.pjvbqsmj37;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bfyil6Activity extends Activity {
	public static long thumbnailId(boolean highRes, double scale) {
		return -3329863085389265245L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_tlnu3_pjvbqsmj37_activity_bfyil6);
		thumbnailId(false, 0.4018426508028947);
	}


}
