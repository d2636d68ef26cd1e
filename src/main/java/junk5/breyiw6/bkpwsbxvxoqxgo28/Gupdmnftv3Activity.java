/*
 * onCreate calls getDelay, discards the constant it returns, and then sets this activity's layout;
 * nothing is kept between calls.
 */
package junk5.breyiw6.bkpwsbxvxoqxgo28;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gupdmnftv3Activity extends Activity {
    public static long getDelay(double scale, boolean enabled) {
        return -2501160596652024655l;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay(0.8030289432320711, true);
		setContentView(R.layout.junk5_breyiw6_bkpwsbxvxoqxgo28_activity_gupdmnftv3);
    }
}
