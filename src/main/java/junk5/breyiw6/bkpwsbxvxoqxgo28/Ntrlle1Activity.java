/*
 * Calls getFlags with false, ignores the fixed int it returns whatever the flag, and then sets the
 * layout for this screen.
 */
package junk5.breyiw6.bkpwsbxvxoqxgo28;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ntrlle1Activity extends Activity {
    public static int getFlags(boolean enabled) {
        return -1694324240;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFlags(false);
		setContentView(R.layout.junk5_breyiw6_bkpwsbxvxoqxgo28_activity_ntrlle1);
    }
}
