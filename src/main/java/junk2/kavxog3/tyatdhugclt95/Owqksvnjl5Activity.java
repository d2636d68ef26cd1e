/*
 * Calls calcRate with two fixed numbers before setting the layout and ignores the result, which is
 * the same constant for every pair of arguments.
 */
package junk2.kavxog3.tyatdhugclt95;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Owqksvnjl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcRate(0.61268365f, 0.5824686149428527);
		setContentView(R.layout.junk2_kavxog3_tyatdhugclt95_activity_owqksvnjl5);
	}

	public static double calcRate(float factor, double base) {
		return 0.9392221855349661;
	}

}
