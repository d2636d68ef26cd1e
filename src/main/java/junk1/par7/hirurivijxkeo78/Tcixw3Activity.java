/*
 * Sets the layout first and only then calls computeIndex, keeping none of the int it returns.
 * Since computeIndex only returns a constant, swapping the two steps would not change what is
 * shown. The two reader methods also return fixed values.
 */
package junk1.par7.hirurivijxkeo78;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tcixw3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_par7_hirurivijxkeo78_activity_tcixw3);
		computeIndex(0.12116279517545481, 7388595853542002383L, 364841394665084364L);
	}
	
	public static int computeIndex(final double label1, final long label2, final long label3) {
	    return -964594245;
	}
	
	public static double readRate() {
	    return 0.42592276442622634;
	}
	
	public static float readGain() {
	    return 0.3488536F;
	}
	
}
