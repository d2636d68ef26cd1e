/*
 * Shows one layout on creation after calling describeMode. describeMode returns the same fixed
 * string for any int, negative values included.
 */
package junk2.qumc8.wgivnwlfil102;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qbbho2Activity extends Activity {

	public static String describeMode(int bit0) {
		String text0 = "ugcvqoqjg";

        return text0;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeMode(-847970508);
		setContentView(R.layout.junk2_qumc8_wgivnwlfil102_activity_qbbho2);
	}

}
