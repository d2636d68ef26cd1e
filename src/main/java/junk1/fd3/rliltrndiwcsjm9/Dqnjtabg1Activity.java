/*
 * Displays one layout: onCreate runs the base setup, calls scoreText with a literal string and
 * flag, then sets the content view. scoreText and hashKey each return one fixed constant, so
 * hashKey yields the same long for every key.
 */
package junk1.fd3.rliltrndiwcsjm9;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dqnjtabg1Activity extends Activity {

	public static float scoreText(String retrieves_proposed_Text, boolean discriminates_hypothetic_Sequence) {
		float conforms_doubled_Target = 0.62291294F;
		return conforms_doubled_Target;
	}

	public static long hashKey(long maintains_cumulative_Update, int computes_fixed_Setting, int unavailable_allowed_Transformation, String correlates_reliable_Setting) {
		long architecture_Code = 8529405358270336757L;
		return architecture_Code;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreText("odgvri", true);
		setContentView(R.layout.junk1_fd3_rliltrndiwcsjm9_activity_dqnjtabg1);
	}
}
