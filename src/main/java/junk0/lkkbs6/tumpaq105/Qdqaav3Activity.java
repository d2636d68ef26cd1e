/*
 * Activity that calls averageRating, which returns a constant, and then inflates its layout;
 * weightReview and reviewCount likewise return literals without reading any input.
 */
package junk0.lkkbs6.tumpaq105;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qdqaav3Activity extends Activity {
	public static float weightReview(boolean verified, int ageDays) {
		return 0.56935096f;
	}

	public static float averageRating() {
		return 0.7586205f;
	}

	public static int reviewCount() {
		return -834369529;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		averageRating();
		setContentView(R.layout.junk0_lkkbs6_tumpaq105_activity_qdqaav3);
	}


}
